// Stand-in for LibsDisguises (see README): keeps who is disguised as what, and prints each change.
package me.libraryaddict.disguise;

import java.util.HashMap;
import java.util.Map;

import me.libraryaddict.disguise.disguisetypes.Disguise;

import org.bukkit.entity.Entity;

public class DisguiseAPI {
	private static final Map<Entity, Disguise> disguises = new HashMap<>();

	public static boolean isDisguised(Entity entity) {
		return disguises.containsKey(entity);
	}

	public static Disguise getDisguise(Entity entity) {
		return disguises.get(entity);
	}

	public static void disguiseEntity(Entity entity, Disguise disguise) {
		disguises.put(entity, disguise);
		System.out.println("[disguise] " + entity.getName() + " " + disguise.getType());
	}

	public static void undisguiseToAll(Entity entity) {
		if (disguises.remove(entity) != null) {
			System.out.println("[disguise] " + entity.getName() + " none");
		}
	}
}
