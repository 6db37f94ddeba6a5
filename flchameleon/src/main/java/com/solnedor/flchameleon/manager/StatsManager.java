/*
 * Stores per-player kills and deaths, one YAML file per UUID under the Stats folder, plus a
 * Toplist file mapping ranks 1 to 10 to UUIDs. Each method loads the file it needs from disk on
 * every call and saves right away. The file and cfg fields are shared working slots: save writes
 * cfg to whichever file was assigned last, so every method sets both before saving.
 */
package com.solnedor.flchameleon.manager;

import com.solnedor.flchameleon.stats.StateType;
import com.solnedor.flchameleon.stats.Stats;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class StatsManager {
	private String path = "plugins/FLChameleon/Stats";
	private File file;
	private YamlConfiguration cfg;
	
	public void createUser(Player player) {
		createUser(player.getUniqueId().toString());
	}
	
	public void createUser(String uuid) {
		// Existing users keep their counts; only new ones start at 0 kills and 0 deaths.
		if (existUser(uuid)) {
			return;
		}
		file = new File(path, uuid + ".yml");
		cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("uuid", uuid);
		cfg.set(StateType.KILLS.getPath(), 0);
		cfg.set(StateType.DEATHS.getPath(), 0);
		save();
	}
	
	public void updateState(Player player, StateType type, Integer value) {
		updateState(player.getUniqueId().toString(), type, value);
	}
	
	public void updateState(String uuid, StateType type, Integer value) {
		file = new File(path, uuid + ".yml");
		cfg = YamlConfiguration.loadConfiguration(file);
		
		// Adds to the stored count: with 3 kills and a value of 1, the file then holds 4.
		cfg.set(type.getPath(), cfg.getInt(type.getPath()) + value);
		save();
		
	}
	
	public Stats getStats(Player player) {
		return getStats(player.getUniqueId().toString());
	}
	
	public Stats getStats(String uuid) {
		file = new File(path, uuid + ".yml");
		cfg = YamlConfiguration.loadConfiguration(file);
		
		return new Stats(uuid, cfg.getInt(StateType.KILLS.getPath()), cfg.getInt(StateType.DEATHS.getPath()));
	}
	
	public boolean existUser(Player player) {
		return existUser(player.getUniqueId().toString());
	}
	
	public boolean existUser(String uuid) {
		return new File(path, uuid + ".yml").exists();
	}
	
	public ArrayList<Stats> getAllUserStats() {
		ArrayList<Stats> statsList = new ArrayList<Stats>();
		file = new File(path);
		if (!file.exists()) {
			return statsList;
		}
		
		File[] files = file.listFiles();
		for (int i=0; i<files.length; i++) {
			// Each file name without .yml is taken as the UUID.
			statsList.add(getStats(files[i].getName().replace(".yml", "")));
		}
		
		return statsList;
	}
	
	public void setTopList(ArrayList<Stats> stats) {
		file = new File("plugins/FLChameleon", "Toplist.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
		
		Integer length = stats.size();
		
		// Fills ranks from the list's end: with 3 entries, rank 1 gets index 2 and rank 3 gets
		// index 0, so an ascending list puts its highest entry at rank 1.
		for (int i=1; i <= 10 && i <= stats.size(); i++) {
			cfg.set(i+"", stats.get(length-i).getUUID());
		}
		save();
		
	}
	
	public ArrayList<String> getTopList() {
		ArrayList<String> uuids = new ArrayList<String>();
		
		file = new File("plugins/FLChameleon", "Toplist.yml");
		
		if (!file.exists()) {
			return uuids;
		}
		
		cfg = YamlConfiguration.loadConfiguration(file);
		
		for (int i=0; i<10; i++) {
			if (cfg.contains((i+1)+"")) {
				uuids.add(cfg.getString((i+1)+""));
			}
		}
		
		return uuids;
	}
	
	private void save() {
		try {
			cfg.save(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
