/*
 * Takes a player out of their arena when they change world, restoring their saved inventory, game
 * mode and position.
 */
package com.solnedor.flchameleon.listener;

import com.solnedor.flchameleon.game.ArenaManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class ChangeWorldEvent implements Listener{
	
	@EventHandler
	public void onChangeWorld(PlayerChangedWorldEvent e) {
		if (ArenaManager.isPlaying(e.getPlayer())) {
			ArenaManager.leaveArena(e.getPlayer());
		} else return;
	}

}
