/*
 * Sorts the given list of Stats in place by kill count, ascending. It uses a recursive quicksort
 * whose partition takes the last element of each range as pivot. getStats returns the same list
 * object that was passed in. An empty or single-element list is left as is.
 */
package com.solnedor.flchameleon;

import com.solnedor.flchameleon.stats.Stats;

import java.util.ArrayList;

public class TopListQuickSort {
	private ArrayList<Stats> stats;
	
	public TopListQuickSort(ArrayList<Stats> statsList) {
		stats = statsList;
	}
	
	public void sort() {
		quicksort(0, stats.size() - 1);
	}
	
	
	private void quicksort(Integer left, Integer right) {
		if (left < right) {
			Integer pivot = partition(left, right);
			quicksort(left, pivot - 1);
			quicksort(pivot + 1, right);
		}
	}
	
	private Integer partition(Integer left, Integer right) {
		Integer i = left;
		Integer j = right - 1;
		// Example: kills [3,1,2] with pivot 2 first swap to [1,3,2], then index 1 (kills 3) is
		// swapped with the pivot, giving [1,2,3] and returning 1.
		Integer pivot = getKills(right);
		while(true) {
			while(getKills(i) <= pivot && i < right) {
				i++;
			}
			while (getKills(j) >= pivot && j > left) {
				j--;
			}
			if (i < j) {
				Stats data = stats.get(i);
				stats.set(i, stats.get(j));
				stats.set(j, data);
			}
			if (i >= j) {
				if(getKills(i) > pivot) {
					Stats data = stats.get(i);
					stats.set(i, stats.get(right));
					stats.set(right, data);
				}
				return i;
			}
		}
	}
	
	private Integer getKills(Integer index) {
		return stats.get(index).getKills();
	}
	
	public ArrayList<Stats> getStats() {
		return stats;
	}
}
