// Stand-in for the Bukkit API (see README): a block; one that holds lines is a sign.
package org.bukkit.block;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;
	String[] lines;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockState getState() {
		return lines == null ? new BlockState(this) : new Sign(this);
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	/**
	 * Makes the block a sign with these lines (null: no sign) and shows the update.
	 */
	public void setLines(String[] lines) {
		this.lines = lines;
		if (lines != null) {
			System.out.println("[sign " + this + "] " + ChatColor.stripColor(String.join(" | ", lines)));
		}
	}

	@Override
	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z;
	}
}
