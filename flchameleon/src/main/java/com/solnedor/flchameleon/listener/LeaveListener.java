/*
 * Takes a player out of their arena on quit or kick, so their saved inventory, game mode and
 * position are restored before they go.
 */
package com.solnedor.flchameleon.listener;

import com.solnedor.flchameleon.game.ArenaManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveListener implements Listener{
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		if (ArenaManager.isPlaying(e.getPlayer())) {
			ArenaManager.leaveArena(e.getPlayer());
		} else return;
	}
	
	@EventHandler
	public void onKick(PlayerKickEvent e) {
		if (ArenaManager.isPlaying(e.getPlayer())) {
			ArenaManager.leaveArena(e.getPlayer());
		} else return;
	}

}
