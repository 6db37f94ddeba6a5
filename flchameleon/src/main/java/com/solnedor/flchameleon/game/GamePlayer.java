/*
 * Saves a player's inventory, armor, game mode and location so they can be wiped for a round and
 * given back afterwards. ArenaManager takes the snapshot with the constructor or setData, then
 * calls clearPlayer; resetPlayer later restores the snapshot, teleports the player back and
 * removes any disguise.
 */
package com.solnedor.flchameleon.game;

import com.solnedor.flchameleon.Utils;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GamePlayer {
	private Player player;
	
	private ItemStack[] armor;
	private ItemStack[] content;
	private GameMode gamemode;
	private Location location;
	
	public GamePlayer(Player player) {
		this.player = player;
		
		this.armor = player.getInventory().getArmorContents();
		this.content = player.getInventory().getContents();
		this.gamemode = player.getGameMode();
		this.location = player.getLocation();
	}
	
	public void setData() {
		this.armor = player.getInventory().getArmorContents();
		this.content = player.getInventory().getContents();
		this.gamemode = player.getGameMode();
		this.location = player.getLocation();
	}
	
	@SuppressWarnings("deprecation")
	public void clearPlayer() {
		player.getInventory().clear();
		player.getInventory().setArmorContents(null);
		player.updateInventory();
		player.setGameMode(GameMode.SURVIVAL);
		// 20 is the default maximum for both health and food.
		player.setHealth(20);
		player.setFoodLevel(20);
		player.setFlying(false);
		player.setAllowFlight(false);
	}
	@SuppressWarnings("deprecation")
	public void resetPlayer() {
		player.getInventory().setContents(content);
		player.getInventory().setArmorContents(armor);
		player.updateInventory();
		player.setGameMode(gamemode);
		// Returns the player to where they stood when the snapshot was taken.
		player.teleport(location);
		Utils.undisguisePlayer(player, null, false);
	}
}
