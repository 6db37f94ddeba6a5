/*
 * Checks that enabling writes config.yml and Messages.yml and that the three commands answer. It
 * also checks that one scheduled task runs until stop, and that an edit to Messages.yml shows
 * after a reload while a removed path is written back.
 */
package com.solnedor.flchameleon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class PluginTest extends ServerTest {

	@Test
	void enablesWritesItsFilesAndAnswersItsCommands() throws Exception {
		assertTrue(Files.exists(Path.of("plugins/FLChameleon/config.yml")));
		assertTrue(Files.readString(Path.of("plugins/FLChameleon/Messages.yml")).contains("Create: '&2You create a new Arena!'"));
		String out = run("join Steve", "cmd Steve /flchameleon", "join Admin op", "cmd Admin /flchameleonadmin", "cmd Admin /flchameleonreload");
		assertTrue(out.contains("[Steve] flchameleon join [Arena]"), out);
		assertTrue(out.contains("[Admin] flchameleonadmin create [Arena]"), out);
		assertTrue(out.contains("[Admin] [FL-Chameleon] The Complete is Success!"), out);

		// Exactly one task is pending while the plug-in runs, and stopping the server must cancel
		// it.
		assertEquals(1, Bukkit.getScheduler().getPendingTasks().size());
		assertTrue(run("stop").contains("[server] stopped"));
		assertEquals(0, Bukkit.getScheduler().getPendingTasks().size());
	}

	@Test
	void editedMessageIsShownAfterReloadAndMissingPathsComeBack() throws Exception {
		Path messages = Path.of("plugins/FLChameleon/Messages.yml");
		// Changes the Create text and removes the whole Reload line; after the reload the new text
		// must show and the Reload default must be back in the file.
		Files.writeString(messages, Files.readString(messages).replace("&2You create a new Arena!", "&6Arena made!")
				.replace("    Reload: '&2The Complete is Success!'\n", ""));
		String out = run("join Admin op", "cmd Admin /flchameleonreload", "cmd Admin /flchameleonadmin create m1");
		assertTrue(out.contains("[Admin] [FL-Chameleon] Arena made!"), out);
		assertTrue(Files.readString(messages).contains("Create: '&6Arena made!'"));
		assertTrue(Files.readString(messages).contains("Reload: '&2The Complete is Success!'"));
	}
}
