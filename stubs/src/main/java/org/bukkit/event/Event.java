// Stand-in for the Bukkit API (see README): an event; the server honours a cancel where an action follows.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Any event can be cancelled here; in Bukkit only Cancellable ones.
	 */
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
