/*
 * Central static registry that routes players into arenas and back out. Arena objects are built
 * lazily on the first join and then kept; playerarenas records each player's current arena, and
 * gamePlayers holds the snapshot taken on join, which leaveArena and AllPlayerLeave use to restore
 * the player. isPlaying is the guard the listeners check before calling leaveArena,
 * teleportIngameSpawn or getArena(Player).
 */
package com.solnedor.flchameleon.game;

import com.solnedor.flchameleon.manager.StatsManager;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class ArenaManager {
	private static HashMap<String, Arena> arenas = new HashMap<String, Arena>();
	private static HashMap<Player, String> playerarenas = new HashMap<Player, String>();
	private static HashMap<Player, GamePlayer> gamePlayers = new HashMap<Player, GamePlayer>();
	
	private static StatsManager statsManager = new StatsManager();
	
	
	public static void joinArena(String arena, Player player) {
		if (statsManager.existUser(player) == false) {
			statsManager.createUser(player);
		}
		if (!arenas.containsKey(arena)) {
			arenas.put(arena, new Arena(arena));
		}
		Arena arenagame = arenas.get(arena);
		if (arenagame.isFull()) {
			player.sendMessage("Arena voll");
			return;
		}
		
		// The snapshot must be taken before clearPlayer empties the inventory, otherwise leaving
		// would restore an empty one.
		if (gamePlayers.containsKey(player)) {
			gamePlayers.get(player).setData();	
		} else {
			gamePlayers.put(player, new GamePlayer(player));
		}
		gamePlayers.get(player).clearPlayer();
		arenagame.addPlayer(player);
		
		if (playerarenas.containsKey(player)) {
			playerarenas.remove(player);
		}
		playerarenas.put(player, arena);
		
	}
	
	public static void leaveArena(Player player) {
		// Assumes the player is in an arena; callers check isPlaying first.
		String arena = playerarenas.get(player);
		arenas.get(arena).leavePlayer(player);
		gamePlayers.get(player).resetPlayer();
		playerarenas.remove(player);
		gamePlayers.remove(player);
	}
	
	/**
	 * Every player is restored, then the player maps are cleared, so isPlaying reports false.
	 */
	public static void AllPlayerLeave() {
		for (Player player : playerarenas.keySet()) {
			String arena = playerarenas.get(player);
			
			arenas.get(arena).leavePlayer(player);
			gamePlayers.get(player).resetPlayer();
		}
		// Clearing after the loop rather than removing inside it keeps the keySet iteration valid.
		playerarenas.clear();
		gamePlayers.clear();
	}
	
	public static Boolean isPlaying(Player player) {
		if (playerarenas.containsKey(player)) {
			return true;
		}
		return false;
	}
	
	public static void teleportIngameSpawn(Player player) {
		String arena = playerarenas.get(player);
		arenas.get(arena).teleportSpawn(player);
	}
	
	public static Arena getArena(String arena) {
		return arenas.get(arena);
	}
	
	public static Arena getArena(Player player) {
		return ArenaManager.getArena(playerarenas.get(player));
	}
}
