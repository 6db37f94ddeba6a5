// Stand-in for the Bukkit API (see README): a sign's state; update() writes its lines back to the block.
package org.bukkit.block;

public class Sign extends BlockState {
	private final String[] lines;

	Sign(Block block) {
		super(block);
		lines = block.lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public boolean update() {
		block.setLines(lines.clone());
		return true;
	}
}
