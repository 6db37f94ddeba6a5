// Stand-in for the Bukkit API (see README): entity types.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, SKELETON, CREEPER, SPIDER, ENDERMAN, WITCH, SLIME, COW, PIG, SHEEP, CHICKEN, HORSE, WOLF
}
