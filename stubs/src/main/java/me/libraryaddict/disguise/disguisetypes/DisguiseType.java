// Stand-in for LibsDisguises (see README): the types an entity can be disguised as.
package me.libraryaddict.disguise.disguisetypes;

import org.bukkit.entity.EntityType;

public enum DisguiseType {
	PLAYER, ZOMBIE, SKELETON, CREEPER, SPIDER, ENDERMAN, WITCH, SLIME, COW, PIG, SHEEP, CHICKEN, HORSE, WOLF;

	/**
	 * The type of the entity type's name, null where there is none.
	 */
	public static DisguiseType getType(EntityType type) {
		for (DisguiseType disguiseType : values()) {
			if (disguiseType.name().equals(type.name())) {
				return disguiseType;
			}
		}
		return null;
	}
}
