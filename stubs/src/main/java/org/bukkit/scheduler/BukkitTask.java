// Stand-in for the Bukkit API (see README): a scheduled task.
package org.bukkit.scheduler;

import java.util.concurrent.Future;

import org.bukkit.plugin.Plugin;

public class BukkitTask {
	private final Plugin owner;
	private final Future<?> future;

	public BukkitTask(Plugin owner, Future<?> future) {
		this.owner = owner;
		this.future = future;
	}

	public Plugin getOwner() {
		return owner;
	}

	public boolean isCancelled() {
		return future.isCancelled();
	}

	public void cancel() {
		future.cancel(false);
	}
}
