// Stand-in for the Bukkit API (see README): a player's 36 slots and 4 armour slots.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Keeps 36 slots and 4 armour slots; unlike Bukkit, clear leaves armour, and addItem drops an item
 * that finds no free slot.
 */
public class PlayerInventory {
	private ItemStack[] contents = new ItemStack[36];
	private ItemStack[] armor = new ItemStack[4];

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = Arrays.copyOf(items, 36);
	}

	public void setArmorContents(ItemStack[] items) {
		armor = items == null ? new ItemStack[4] : Arrays.copyOf(items, 4);
	}

	public void clear() {
		contents = new ItemStack[36];
	}

	public void addItem(ItemStack item) {
		int slot = Arrays.asList(contents).indexOf(null);
		if (slot >= 0) {
			contents[slot] = item;
		}
	}

	@Override
	public String toString() {
		return Arrays.stream(contents).filter(Objects::nonNull).toList().toString();
	}
}
