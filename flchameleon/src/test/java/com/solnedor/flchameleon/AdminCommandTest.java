/*
 * Drives the admin command through console lines and checks both the chat it prints and the
 * Arenas.yml it writes. One test builds, lists and deletes an arena; the other feeds wrong
 * arguments, a player without op and the console, and each must get its own refusal.
 */
package com.solnedor.flchameleon;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class AdminCommandTest extends ServerTest {

	@Test
	void setsUpListsAndDeletesAnArena() throws Exception {
		// The first finish comes before setSpawn and setMaxPlayer, so it must report the arena
		// incomplete; the second, after both, reports it complete, and the bare command prints the
		// usage lines.
		String out = run("join Admin op", "cmd Admin /flchameleonadmin", "cmd Admin /flchameleonadmin create a1",
				"cmd Admin /flchameleonadmin finish a1", "cmd Admin /flchameleonadmin list", "tp Admin world 3.7 70.9 -2.2",
				"cmd Admin /flchameleonadmin setSpawn a1", "cmd Admin /flchameleonadmin setMaxPlayer a1 2",
				"cmd Admin /flchameleonadmin finish a1");
		assertTrue(out.contains("[Admin] flchameleonadmin setMaxPlayer [Arena] [maxPlayer]"), out);
		assertTrue(out.contains("[Admin] [FL-Chameleon] You create a new Arena!"), out);
		assertTrue(out.contains("[Admin] [FL-Chameleon] The Arena is not complete! Please check evreything"), out);
		assertTrue(out.contains("[Admin] - a1"), out);
		assertTrue(out.contains("[Admin] [FL-Chameleon] You set the Spawn for the given Arena!"), out);
		assertTrue(out.contains("[Admin] [FL-Chameleon] You set the maxPlayer for the given Arena!"), out);
		assertTrue(out.contains("[Admin] [FL-Chameleon] The given Arena is now Complete and you can use it!"), out);
		String arenas = Files.readString(Path.of("plugins/FLChameleon/Setup/Arenas.yml"));
		// The expected spawn is the teleport point floored, with y raised by half a block: 3.7
		// gives 3, -2.2 gives -3 and 70.9 gives 70.5.
		assertTrue(arenas.contains("x: 3\n    y: 70.5\n    z: -3\n"), arenas);
		assertTrue(arenas.contains("maxPlayer: 2"), arenas);

		out = run("cmd Admin /flchameleonadmin delete a1", "cmd Admin /flchameleonadmin list");
		assertTrue(out.contains("[Admin] [FL-Chameleon] You delete a existing Arena!"), out);
		// The match ignores the [Admin] prefix, so no listing of a1 may be left at all after the
		// delete.
		assertFalse(out.contains("- a1"), out);
	}

	@Test
	void refusesWrongUse() throws Exception {
		String out = run("join Admin op", "cmd Admin /flchameleonadmin create a2", "cmd Admin /flchameleonadmin create a2");
		assertTrue(out.contains("[Admin] [FL-Chameleon] This Areany already exist!"), out);
		assertTrue(run("cmd Admin /flchameleonadmin setMaxPlayer a2 x").contains("[Admin] [FL-Chameleon] You aren't give a valid number!"));
		assertTrue(run("cmd Admin /flchameleonadmin setMaxPlayer a2 0").contains("[Admin] [FL-Chameleon] You number musst be higher then 0!"));
		assertTrue(run("cmd Admin /flchameleonadmin rename a2").contains("[Admin] [FL-Chameleon] You use a wrong Argument!"));
		assertTrue(run("cmd Admin /flchameleonadmin setSpawn nope").contains("[Admin] [FL-Chameleon] This Arena does not exist!"));
		out = run("cmd Admin /flchameleonadmin setMaxPlayer a2");
		// Too few arguments must print the refusal followed directly by the usage line that starts
		// with /flchameleonadmin [list.
		assertTrue(out.contains("[Admin] [FL-Chameleon] You don't have enough Arguments!\n[Admin] /flchameleonadmin [list"), out);
		assertTrue(run("join Steve", "cmd Steve /flchameleonadmin list").contains("[Steve] [FL-Chameleon] You don't have enough Permissions!"));
		assertTrue(run("cmd console /flchameleonadmin list").contains("[console] [FL-Chameleon] Only Player are allowed to use this Command!"));
	}
}
