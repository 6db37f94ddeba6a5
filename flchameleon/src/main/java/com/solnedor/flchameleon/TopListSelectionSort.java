/*
 * Sorts a caller-supplied list of Stats in place by ascending kills with selection sort; getStats
 * returns that same list object.
 */
package com.solnedor.flchameleon;

import com.solnedor.flchameleon.stats.Stats;

import java.util.ArrayList;

public class TopListSelectionSort {

	private ArrayList<Stats> stats;

	public TopListSelectionSort(ArrayList<Stats> stats) {
		this.stats = stats;
	}

	/**
	 * Sort Stats by kills (ascending) with Selection Sort
	 */
	public void sort() {
		Integer size = stats.size();
		Integer left = 0;
		while (left < size) {
			Integer min = left;
			for (int i = left + 1; i < size; i++) {
				// Strict less-than keeps the first minimum, yet swapping can still reorder equal
				// kills, e.g. 2a,2b,1 becomes 1,2b,2a.
				if (stats.get(i).getKills() < stats.get(min).getKills()) {
					min = i;
				}
			}
			Stats data = stats.get(min);
			stats.set(min, stats.get(left));
			stats.set(left, data);
			left++;
		}
	}

	/**
	 * Return the sorted stats
	 * 
	 * @return ArrayList
	 */
	public ArrayList<Stats> getStats() {
		return stats;
	}
	
}
