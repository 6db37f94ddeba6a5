// Stand-in for the Bukkit API (see README): an entity of a type.
package org.bukkit.entity;

public class Entity {
	private final EntityType type;

	public Entity(EntityType type) {
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	public String getName() {
		return type.name();
	}
}
