/*
 * Cancels block breaking and placing for any player ArenaManager reports as playing, so players in
 * an arena cannot change it; everyone else builds as usual.
 */
package com.solnedor.flchameleon.listener;

import com.solnedor.flchameleon.game.ArenaManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockListener implements Listener{
	
	/**
	 * Players in an arena can neither break nor place blocks.
	 */
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (ArenaManager.isPlaying(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (ArenaManager.isPlaying(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

}
