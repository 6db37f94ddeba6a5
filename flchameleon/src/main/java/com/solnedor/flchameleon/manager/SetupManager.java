/*
 * Keeps arena setup in a single YAML file where each arena is a top-level key holding a finish
 * flag, maxPlayer, a spawn section and an optional sign section. Every setter writes into the
 * configuration and saves to disk at once, while getters read only the in-memory copy. Arena reads
 * capacity, spawn and sign through these getters, and finish marks an arena complete only once
 * spawn and maxPlayer are set.
 */
package com.solnedor.flchameleon.manager;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Every SetupManager shares one file and one configuration, so each part sees every change at once.
 */
public class SetupManager {
	private static File file = new File("plugins/FLChameleon/Setup", "Arenas.yml");
	/**
	 * Loaded once when the class initialises.
	 */
	private static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public void createArena(String arena) {
		cfg.set(arena+".finish", false);
		save();
	}
	
	public void deleteArena(String arena) {
		cfg.set(arena, null);
		save();
	}
	
	public ArrayList<String> getArenas() {
		ArrayList<String> arenas = new ArrayList<String>();
		// The empty path selects the root section, and getKeys(false) returns only top-level keys,
		// i.e. arena names.
		for (String arena : cfg.getConfigurationSection("").getKeys(false)) {
			arenas.add(arena);
		}
		return arenas;
	}
	
	public void setMaxPlayer(String arena, Integer maxPlayer) {
		cfg.set(arena+".maxPlayer", maxPlayer);
		save();
	}
	
	public Integer getMaxPlayer(String arena) {
		// getInt yields 0 when the arena has no saved limit.
		return cfg.getInt(arena+".maxPlayer");
	}
	
	public void setSpawn(String arena, Location location) {
		cfg.set(arena + ".spawn.world", location.getWorld().getName());
		cfg.set(arena + ".spawn.x", location.getBlockX());
		// Coordinates are snapped to the block: a spawn at y 64.9 is stored as 64.5.
		cfg.set(arena + ".spawn.y", location.getBlockY() + 0.5);
		cfg.set(arena + ".spawn.z", location.getBlockZ());
		cfg.set(arena + ".spawn.yaw", location.getYaw());
		cfg.set(arena + ".spawn.pitch", location.getPitch());
		save();
	}
	public void addSign(String arena, Location location) {
		cfg.set(arena + ".sign.world", location.getWorld().getName());
		cfg.set(arena + ".sign.x", location.getBlockX());
		cfg.set(arena + ".sign.y", location.getBlockY() + 0.5);
		cfg.set(arena + ".sign.z", location.getBlockZ());
		save();
	}
	
	public Location getSpawn(String arena) {
		String world = cfg.getString(arena + ".spawn.world");
		Double x = cfg.getDouble(arena + ".spawn.x");
		Double y = cfg.getDouble(arena + ".spawn.y");
		Double z = cfg.getDouble(arena + ".spawn.z");
		Float yaw = (float)cfg.getDouble(arena + ".spawn.yaw");
		Float pitch = (float)cfg.getDouble(arena + ".spawn.pitch");
		
		// Missing coordinates read as 0, and Bukkit.getWorld gives null for a world that is not
		// loaded.
		return new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
	}
	
	public Location getSignLocation(String arena) {
		if (!cfg.contains(arena + ".sign")) {
			return null;
		}
		
		String world = cfg.getString(arena + ".sign.world");
		Double x = cfg.getDouble(arena + ".sign.x");
		Double y = cfg.getDouble(arena + ".sign.y");
		Double z = cfg.getDouble(arena + ".sign.z");
		
		return new Location(Bukkit.getWorld(world), x, y, z);
	}
	
	public Boolean existArena(String arena) {
		return cfg.contains(arena);
	}
	
	public Boolean isArenaSign(String arena, Location loc) {
		// Compared by value, as the saved sign location is built afresh on each call.
		if (loc.equals(this.getSignLocation(arena))) {
			return true;
		}
		return false;
	}
	
	public Boolean finish(String arena) {
		// Both keys are required; with either missing, the flag stays unchanged and false is
		// returned.
		if (!cfg.contains(arena + ".spawn") || !cfg.contains(arena + ".maxPlayer")) {
			return false;
		}
		cfg.set(arena+".finish", true);
		save();
		return true;
	}
	
	private void save() {
		try {
			cfg.save(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
