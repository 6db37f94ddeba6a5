/*
 * Periodically rebuilds the stats manager's top list on a Bukkit async timer by fetching all user
 * stats, sorting them with TopListQuickSort and storing the result back.
 */
package com.solnedor.flchameleon.thread;

import com.solnedor.flchameleon.FLChameleon;
import com.solnedor.flchameleon.TopListQuickSort;
import com.solnedor.flchameleon.manager.StatsManager;
import com.solnedor.flchameleon.stats.Stats;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitTask;

public class TopListThread {

    private BukkitTask task;
    private StatsManager statsManager;

    public TopListThread(StatsManager statsManager) {
        this.statsManager = statsManager;
    }

    public void start() {
        // Rebuilds the sorted top list asynchronously every 6000 ticks
        this.task = Bukkit.getScheduler().runTaskTimerAsynchronously(FLChameleon.getInstance(), new Runnable() {
            @Override
            public void run() {
                ArrayList<Stats> stats = statsManager.getAllUserStats();
                TopListQuickSort quicksort = new TopListQuickSort(stats);
                quicksort.sort();

                // The published list is the one taken from the sorter after sorting.
                stats = quicksort.getStats();
                statsManager.setTopList(stats);
            }
        }, 0, 6000);
    }

    /**
     * Call only after start(), since task is null until then.
     */
    public void stop() {
        task.cancel();
    }
}
