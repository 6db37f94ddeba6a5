// Stand-in for the Bukkit API (see README): how a player uses a block.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
