// Stand-in for the Bukkit API (see README): an online player; messages to it are printed as "[NAME] text".
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender, OfflinePlayer {
	private final String name;
	private final boolean op;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, boolean op, Location location) {
		super(EntityType.PLAYER, null);
		this.name = name;
		this.op = op;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Derived from the name, as an offline-mode server does, so stats stay with a name.
	 */
	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}

	/**
	 * An op has every permission, others those that plugin.yml defaults to true.
	 */
	@Override
	public boolean hasPermission(String permission) {
		return op || Bukkit.getServer().getPluginManager().defaultPermissions.contains(permission);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * This always returns true and fires no event, unlike Bukkit, where a cancelled
	 * PlayerTeleportEvent makes it false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	// Health, hunger, flight and the client's view are not modelled by this stand-in.
	public void updateInventory() {
	}

	public void setHealth(double health) {
	}

	public void setFoodLevel(int foodLevel) {
	}

	public void setFlying(boolean flying) {
	}

	public void setAllowFlight(boolean flight) {
	}
}
