// Stand-in for the Bukkit API (see README): game modes.
package org.bukkit;

public enum GameMode {
	SURVIVAL
}
