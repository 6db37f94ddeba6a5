/*
 * Loads Messages.yml from the plugin's data folder when constructed, then serves its entries as
 * color-translated strings looked up by enum constant or raw path. Calling createDefault registers
 * each enum default, so keys missing from the file still resolve, and it writes the merged result
 * back to disk.
 */
package com.solnedor.flchameleon.manager;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class MessageManager {

	private Plugin plugin;
	private File file;
	private YamlConfiguration cfg;

	public MessageManager(Plugin plugin) {
		this.plugin = plugin;
		
		file = new File(plugin.getDataFolder(), "Messages.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
	}
	
	public void createDefault() {
		
		// Creates the data folder first so that save can write the file on a first run.
		file.getParentFile().mkdirs();
		
		for(Messages message : Messages.values()) {
			
			cfg.addDefault(message.getPath(), message.getDefaultMessage());
			
		}
		
		// With this set, save writes the defaults into the file while keeping values already in
		// it.
		cfg.options().copyDefaults(true);
		
		save();
		
		
		
		
	}
	
	public String getPlayerMessage(Messages message) {
		
		// Prepends the prefix; for example, NO_PERMISSION gives "&7[&2FL&8-&6Chameleon&7] &4You
		// don't have..." before the colors are translated.
		return getMessage(Messages.PREFIX.getPath()) + getMessage(message.getPath());
		
	}
	
	public String getMessage(Messages message) {
		
		return getMessage(message.getPath()); 
		
	}
	
	public String getMessage(String path) {
		
		return ChatColor.translateAlternateColorCodes('&', cfg.getString(path));
		
	}
	
	
	private void save() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			
			// A failed write is only printed, and the values in memory stay usable.
			e.printStackTrace();
		}
	}
	
	
	
	
	
}
