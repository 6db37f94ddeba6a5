/*
 * Checks the arena life cycle through console lines. Joining moves a player to the spawn with an
 * empty inventory, while leaving or a reload gives back the old place and items. A world change, a
 * kick or a quit frees the place, a death inside counts once, and only allowed commands run in a
 * game.
 */
package com.solnedor.flchameleon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ArenaTest extends ServerTest {

	@Test
	void joinClearsTheInventoryAndLeaveRestoresIt() throws Exception {
		arena("j1", 1);
		String out = run("join Steve", "give Steve DIAMOND", "tp Steve world 10 64 10", "cmd Steve /flchameleon join j1", "show Steve",
				"cmd Steve /flchameleon leave", "show Steve", "cmd Steve /flchameleon join j1", "cmd Steve /flchameleon l", "show Steve");
		// In the game Steve stands at the spawn, saved from Admin's 0 64 0 as 0 64.5 0, with no
		// items and no disguise.
		assertTrue(out.contains("[show] Steve world 0.0 64.5 0.0 SURVIVAL [] disguise none"), out);
		// A split yields one piece more than there are matches, so the count is 2: both leave and
		// the short alias l bring back 10 64 10 and the diamond.
		assertEquals(2, out.split("\\[show\\] Steve world 10.0 64.0 10.0 SURVIVAL \\[DIAMOND\\]", -1).length - 1, out);
	}

	@Test
	void joinAndLeaveRefuseWrongUse() throws Exception {
		arena("j2", 1);
		String out = run("join Steve", "join Alex", "cmd Steve /flchameleon leave", "cmd Steve /flchameleon join", "cmd Steve /flchameleon join nope",
				"cmd Steve /flchameleon join j2", "cmd Steve /flchameleon join j2", "cmd Alex /flchameleon join j2");
		assertTrue(out.contains("[Steve] [FL-Chameleon] You are not in Game"), out);
		assertTrue(out.contains("[Steve] [FL-Chameleon] You don't have enough Arguments!"), out);
		assertTrue(out.contains("[Steve] [FL-Chameleon] This Arena does not exist!"), out);
		assertTrue(out.contains("[Steve] [FL-Chameleon] You are already in Game"), out);
		// The arena holds one player, so with Steve inside Alex gets the full message, which
		// carries no prefix.
		assertTrue(out.contains("[Alex] Arena voll"), out);
	}

	@Test
	void quitKickAndWorldChangeFreeThePlace() throws Exception {
		arena("q1", 1);
		String out = run("join Steve", "join Alex", "cmd Steve /flchameleon join q1", "tp Steve world_nether 0 64 0", "show Steve",
				"cmd Alex /flchameleon join q1", "kick Alex", "cmd Steve /flchameleon join q1", "quit Steve", "join Alex",
				"cmd Alex /flchameleon join q1", "show Alex");
		// The nether teleport sends Steve back to world 0 64 0 and frees the one place; the kick
		// and the quit each free it again, so none of the three later joins is refused.
		assertTrue(out.contains("[show] Steve world 0.0 64.0 0.0"), out);
		assertFalse(out.contains("Arena voll"), out);
		assertTrue(out.contains("[show] Alex world 0.0 64.5 0.0"), out);
	}

	@Test
	void oneDeathCountsOnceAndIsToldToTheArenaOnly() throws Exception {
		arena("d1", 2);
		String out = run("join Steve", "join Alex", "cmd Steve /flchameleon join d1", "tp Steve world 3 64 3", "die Steve Alex",
				"show Steve", "cmd Steve /flchameleon stats", "cmd Steve /flchameleon stats Alex");
		// Alex kills Steve in the game: the died message must appear once, to the arena only with
		// no [all] broadcast, and Steve must be back at the spawn.
		assertEquals(1, out.split("died!", -1).length - 1, out);
		assertTrue(out.contains("[Steve] [FL-Chameleon] Steve died!"), out);
		assertFalse(out.contains("[all]"), out);
		assertTrue(out.contains("[show] Steve world 0.0 64.5 0.0"), out);
		assertTrue(out.contains("[Steve] Stats from Steve\n[Steve] =============================\n[Steve] Kills: 0\n[Steve] Deaths: 1"), out);
		assertTrue(out.contains("[Steve] Stats from Alex\n[Steve] =============================\n[Steve] Kills: 1\n[Steve] Deaths: 0"), out);
		assertTrue(run("join Bob", "die Bob Alex").contains("[all] Bob was slain by Alex"));
	}

	@Test
	void reloadRestoresPlayersAndLetsThemJoinAgain() throws Exception {
		arena("r1", 2);
		String out = run("join Steve", "give Steve DIAMOND", "cmd Steve /flchameleon join r1", "cmd Admin /flchameleonreload", "show Steve",
				"cmd Steve /flchameleon join r1", "show Steve");
		// The reload gives Steve his place and diamond back and ends his game, so the next join is
		// not refused.
		assertTrue(out.contains("[show] Steve world 0.0 64.0 0.0 SURVIVAL [DIAMOND]"), out);
		assertFalse(out.contains("You are already in Game"), out);
		assertTrue(out.contains("[show] Steve world 0.0 64.5 0.0 SURVIVAL []"), out);
	}

	@Test
	void onlyAllowedCommandsRunInAnArena() throws Exception {
		arena("w1", 2);
		String out = run("join Steve", "join Alex", "cmd Steve /flchameleon join w1", "cmd Steve /spawn", "cmd Steve /flchameleon stats",
				"cmd Alex /spawn");
		assertTrue(out.contains("[Steve] [FL-Chameleon] You are not allowed to use this Command in the Game!"), out);
		assertTrue(out.contains("[Steve] Stats from Steve"), out);
		// Only in a game is /spawn refused by the plug-in; outside it the server answers that the
		// command is unknown.
		assertTrue(out.contains("[Alex] Unknown command."), out);
		assertFalse(out.contains("[Steve] Unknown command."), out);
	}
}
