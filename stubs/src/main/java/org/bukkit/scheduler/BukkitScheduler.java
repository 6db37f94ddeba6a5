// Stand-in for the Bukkit API (see README): runs async tasks on a real executor; a tick is 50 ms.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

/**
 * All async tasks here share one daemon thread and so run one after another, where Bukkit runs
 * them on a pool of threads.
 */
public class BukkitScheduler {
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
		Thread thread = new Thread(runnable, "async tasks");
		thread.setDaemon(true);
		return thread;
	});
	private final List<BukkitTask> tasks = new ArrayList<>();

	public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask bukkitTask = new BukkitTask(plugin, executor.scheduleAtFixedRate(() -> {
			try {
				task.run();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}, delay * 50, period * 50, TimeUnit.MILLISECONDS));
		tasks.add(bukkitTask);
		return bukkitTask;
	}

	public List<BukkitTask> getPendingTasks() {
		return tasks.stream().filter(task -> !task.isCancelled()).toList();
	}

	public void cancelTasks(Plugin plugin) {
		for (BukkitTask task : tasks) {
			if (task.getOwner() == plugin) {
				task.cancel();
			}
		}
		tasks.removeIf(BukkitTask::isCancelled);
	}
}
