/*
 * Tracks one arena's players against its configured capacity, moving each joining player to the
 * arena spawn and switching the state between JOIN and FULL. Capacity, spawn and sign location are
 * read once from SetupManager when the arena is built, and every join or leave redraws the arena's
 * join sign when one exists.
 */
package com.solnedor.flchameleon.game;

import com.solnedor.flchameleon.Utils;
import com.solnedor.flchameleon.manager.SetupManager;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;

public class Arena {
	public SetupManager setupManager = new SetupManager();
	
	private String name;
	private State state = State.JOIN;
	
	/**
	 * Read via getInt, so an arena without a saved limit gets 0 and addPlayer turns everyone away.
	 */
	private Integer maxPlayer;
	
	private Location spawnLoc;
	private Location signLoc;
	
	private Sign sign;
	
	private ArrayList<Player> players = new ArrayList<Player>();
	
	public Arena(String arena) {
		this.name = arena;
		
		maxPlayer = setupManager.getMaxPlayer(name);
		spawnLoc = setupManager.getSpawn(name);
		signLoc = setupManager.getSignLocation(name);
		
		// an arena may have no join sign yet
		if (signLoc != null && signLoc.getBlock().getState() instanceof Sign) {
			sign = (Sign) signLoc.getBlock().getState();
		}
		
	}
	
	public void addPlayer(Player player) {
		if (players.size() >= maxPlayer) {
			return;
		}
		Utils.undisguisePlayer(player, null, false);
		player.teleport(spawnLoc);
		players.add(player);
		// With a limit of 4, the fourth join makes the size 4 and marks the arena FULL.
		if (players.size() >= maxPlayer) {
			state = State.FULL;
		}
		updateSign();
	}
	
	public void leavePlayer(Player player) {
		if (this.state == State.FULL) {
			state = State.JOIN;
		}
		players.remove(player);
		updateSign();
	}
	public void teleportSpawn(Player player) {
		player.teleport(spawnLoc);
	}
	
	public void sendAllMessage(String msg) {
		for (Player player : this.players) {
			player.sendMessage(msg);
		}
	}
	
	public Boolean isFull() {
		if (state == State.FULL) return true;
		return false;
	}
	
	public void updateSign() {
		if (sign == null) {
			return;
		}
		// Line index 2 shows the count, e.g. 3/4, and index 3 shows the state text.
		sign.setLine(2, players.size()+"/"+maxPlayer);
		sign.setLine(3, state.getLine());
		sign.update();
	}

}
