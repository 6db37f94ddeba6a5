/*
 * Checks the listeners through console lines. A [flchameleon] sign becomes a join sign that shows
 * the player count, block changes are cancelled in a game, a mob kill disguises only there, and a
 * hit by a player removes the disguise.
 */
package com.solnedor.flchameleon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ListenerTest extends ServerTest {

	@Test
	void joinSignWorksWithoutReloadAndKeepsLaterSetup() throws Exception {
		arena("s1", 2);
		String out = run("sign Admin 5 64 5 [flchameleon]|s1||", "sign Admin 7 64 5 [flchameleon]|nope||", "join Steve",
				"click Steve 5 64 5", "show Steve");
		// A sign for an existing arena shows -/- until the first join makes it 1/2; a sign for an
		// unknown arena is refused.
		assertTrue(out.contains("[sign world 5 64 5] FL-Chameleon | s1 | -/- | Join"), out);
		assertTrue(out.contains("[Admin] [FL-Chameleon] This Arena does not exist!"), out);
		assertTrue(out.contains("[sign world 5 64 5] FL-Chameleon | s1 | 1/2 | Join"), out);
		assertTrue(out.contains("[show] Steve world 0.0 64.5 0.0"), out);
		// A click by a player who is already in the arena prints nothing at all.
		assertEquals("", run("click Steve 5 64 5"));

		out = run("cmd Admin /flchameleonadmin create s2", "sign Admin 6 64 5 [flchameleon]|s1||", "cmd Admin /flchameleonreload",
				"cmd Admin /flchameleonadmin list", "click Steve 5 64 5");
		// s2, created before the second sign and the reload, must still be listed, and the first
		// sign must still read 1/2.
		assertTrue(out.contains("[Admin] - s1\n[Admin] - s2"), out);
		assertTrue(out.contains("[sign world 5 64 5] FL-Chameleon | s1 | 1/2 | Join"), out);
	}

	@Test
	void blocksCannotBeChangedInAnArena() throws Exception {
		arena("b1", 2);
		String out = run("join Steve", "join Alex", "cmd Steve /flchameleon join b1", "break Steve 1 64 1", "place Steve 1 64 1",
				"break Alex 1 64 1", "place Alex 1 64 1");
		assertTrue(out.contains("[block world 1 64 1] cancelled\n[block world 1 64 1] cancelled\n"
				+ "[block world 1 64 1] break done\n[block world 1 64 1] place done"), out);
	}

	@Test
	void mobKillDisguisesOnlyInAnArena() throws Exception {
		arena("k1", 2);
		String out = run("join Steve", "join Alex", "cmd Steve /flchameleon join k1", "kill Steve ZOMBIE");
		assertTrue(out.contains("[disguise] Steve ZOMBIE\n[Steve] [FL-Chameleon] You transform into ZOMBIE!\n[drops] []"), out);
		// Later a wolf kill by the disguised Steve and a zombie kill by Alex outside the game both
		// keep their bone drops, and Steve stays a zombie.
		out = run("kill Steve WOLF", "kill Alex ZOMBIE", "show Steve");
		assertEquals("[drops] [BONE]\n[drops] [BONE]\n[show] Steve world 0.0 64.5 0.0 SURVIVAL [] disguise ZOMBIE\n", out);
	}

	@Test
	void hitByAPlayerRemovesTheDisguise() throws Exception {
		arena("h1", 2);
		String out = run("join Steve", "join Alex", "cmd Steve /flchameleon join h1", "kill Steve COW", "hit Alex Steve", "hit Alex Steve");
		assertTrue(out.endsWith("[disguise] Steve none\n[Steve] [FL-Chameleon] You was attacket by Alex and now you are a normal and boring Player\n"), out);
	}
}
