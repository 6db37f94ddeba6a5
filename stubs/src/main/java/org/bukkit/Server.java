// Stand-in for the Bukkit API (see README): what the host offers to the plug-in.
package org.bukkit;

import java.util.UUID;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	World getWorld(String name);

	OfflinePlayer getOfflinePlayer(String name);

	OfflinePlayer getOfflinePlayer(UUID id);
}
