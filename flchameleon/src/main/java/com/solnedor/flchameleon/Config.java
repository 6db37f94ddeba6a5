/*
 * Holds plugin settings in static fields. reloadValues reads the chat messages, translating '&'
 * colour codes, and the list of allowed commands from the given configuration, and the static
 * getters hand these to the rest of the plugin. The messages stay null and the list empty until
 * reloadValues has run.
 */
package com.solnedor.flchameleon;

import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {
	
	private static String
	reloadMessage,
	noPermMessage,
	disguiseMessage, 
	disguiseDestroyMessage;
	
	private static ArrayList<String> 
	whiteListCommands = new ArrayList<>();
	
	public static void reloadValues(FileConfiguration config) {
		reloadMessage = Utils.color(config.getString("general.reloadMessage"));
		noPermMessage = Utils.color(config.getString("general.noPermMessage"));
		disguiseMessage = Utils.color(config.getString("general.disguiseMessage"));
		disguiseDestroyMessage = Utils.color(config.getString("general.disguiseDestroyMessage"));
		// The field is replaced rather than refilled, so code that kept the list from an earlier
		// getWhiteListCommands call keeps the old list.
		whiteListCommands = (ArrayList<String>) config.getStringList("AllowedCommands");
	}
	
	public static String getReloadMessage() {
		return reloadMessage;
	}
	
	public static String getNoPermMessage() {
		return noPermMessage;
	}
	
	public static String getDisguiseMessage() {
		return disguiseMessage;
	}
	
	public static String getDisguiseDestroyMessage() {
		return disguiseDestroyMessage;
	}
	public static ArrayList<String> getWhiteListCommands() {
		return whiteListCommands;
	}
}
