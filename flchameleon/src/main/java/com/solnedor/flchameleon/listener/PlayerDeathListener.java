/*
 * Handles deaths of arena players: the server death message is hidden, health and food are
 * refilled, a death is counted for the player and a kill for any killing player. The player is
 * then sent back to the arena spawn, and every arena player is told.
 */
package com.solnedor.flchameleon.listener;

import com.solnedor.flchameleon.game.ArenaManager;
import com.solnedor.flchameleon.manager.MessageManager;
import com.solnedor.flchameleon.manager.Messages;
import com.solnedor.flchameleon.manager.StatsManager;
import com.solnedor.flchameleon.stats.StateType;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener{
	private StatsManager statsManager = new StatsManager();

	private MessageManager messageManager;

	public PlayerDeathListener(MessageManager messageManager) {
		this.messageManager = messageManager;
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player player = e.getEntity();
		Player killer = player.getKiller();
		if (ArenaManager.isPlaying(player)) {
			e.setDeathMessage(null);
			player.setHealth(20);
			player.setFoodLevel(20);
			
			statsManager.updateState(player, StateType.DEATHS, 1);
			
			// Null for deaths not caused by a player, which then count only as a death.
			if (killer != null) {
				statsManager.updateState(killer, StateType.KILLS, 1);
			}
			ArenaManager.teleportIngameSpawn(player);
			ArenaManager.getArena(player).sendAllMessage(messageManager.getPlayerMessage(Messages.GLOBAL_PLAYER_DIED).replace("%player%", player.getName()));
		} else return;
	}

}
