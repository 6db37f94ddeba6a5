// Stand-in for the Bukkit API (see README): a living entity, which knows the player who killed it.
package org.bukkit.entity;

public class LivingEntity extends Entity {
	private Player killer;

	public LivingEntity(EntityType type, Player killer) {
		super(type);
		this.killer = killer;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
