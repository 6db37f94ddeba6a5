// Stand-in for the Bukkit API (see README): a copy of a block's state.
package org.bukkit.block;

public class BlockState {
	protected final Block block;

	BlockState(Block block) {
		this.block = block;
	}
}
