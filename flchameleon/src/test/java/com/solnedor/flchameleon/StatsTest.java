/*
 * Checks the stats command and the top list through arena deaths, and TopListQuickSort on random
 * lists.
 */
package com.solnedor.flchameleon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solnedor.flchameleon.stats.Stats;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

class StatsTest extends ServerTest {

	@Test
	void statsShowKillsDeathsAndKd() throws Exception {
		arena("t1", 2);
		String out = run("join Steve", "join Alex", "cmd Steve /flchameleon join t1", "cmd Alex /flchameleon join t1", "die Steve Alex",
				"die Steve Alex", "cmd Steve /flchameleon stats Alex", "die Alex Steve", "cmd Steve /flchameleon stats",
				"cmd Steve /flchameleon stats Nobody");
		// Two deaths of Steve to Alex give Alex 2 kills, 0 deaths and KD 2.0, so no deaths leaves
		// KD at the kill count; after Alex dies to Steve, Steve has 1 kill, 2 deaths and KD 0.5.
		assertTrue(out.contains("[Steve] Kills: 2\n[Steve] Deaths: 0\n[Steve] KD: 2.0"), out);
		assertTrue(out.contains("[Steve] Kills: 1\n[Steve] Deaths: 2\n[Steve] KD: 0.5"), out);
		assertTrue(out.contains("[Steve] [FL-Chameleon] This Player never joined the Game!"), out);
	}

	@Test
	void topListShowsPlayersByKills() throws Exception {
		arena("t2", 3);
		String out = run("join Ann", "join Bea", "join Cid", "cmd Ann /flchameleon join t2", "cmd Bea /flchameleon join t2",
				"cmd Cid /flchameleon join t2", "die Bea Cid", "die Ann Cid", "die Cid Bea", "cmd Admin /flchameleonreload", "wait 1",
				"cmd Ann /flchameleon toplist");
		// Asked after the reload and a wait, the list orders Cid 2, Bea 1, Ann 0, and each empty
		// place down to 10 prints a dash.
		assertTrue(out.contains("[Ann] 1.) Cid - Kills: 2\n[Ann] 2.) Bea - Kills: 1\n[Ann] 3.) Ann - Kills: 0\n[Ann] 4.) -\n"), out);
		assertTrue(out.contains("[Ann] 10.) -\n"), out);
	}

	@Test
	void quickSortOrdersAnyListByKills() {
		Random random = new Random(7);
		for (int size = 0; size < 40; size++) {
			ArrayList<Stats> stats = new ArrayList<>();
			for (int i = 0; i < size; i++) {
				// Sizes divisible by 3 draw kills from 0 to 2, which gives many equal keys; the
				// sort must still give ascending kills.
				stats.add(new Stats("p" + i, random.nextInt(size % 3 == 0 ? 3 : 50), 0));
			}
			List<Integer> expected = stats.stream().map(Stats::getKills).sorted().toList();
			new TopListQuickSort(stats).sort();
			assertEquals(expected, stats.stream().map(Stats::getKills).toList());
		}
	}
}
