package com.solnedor.flchameleon.listener;

import com.solnedor.flchameleon.game.ArenaManager;
import com.solnedor.flchameleon.manager.SetupManager;

import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Joins players through signs written by SignCreateListener. The arena name is read from the sign
 * on each click, so a deleted arena is refused by existArena.
 */
public class InteractListener implements Listener{
	private SetupManager setupManager = new SetupManager();
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		// Only a right-click on a join sign, as SignCreateListener writes it, joins the arena on
		// its second line; a player already in an arena is not joined again.
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK || !(e.getClickedBlock().getState() instanceof Sign)) {
			return;
		}
		Sign sign = (Sign) e.getClickedBlock().getState();
		if (!sign.getLine(0).equals("§9FL-Chameleon") || ArenaManager.isPlaying(e.getPlayer())
				|| !setupManager.existArena(sign.getLine(1))) {
			return;
		}
		ArenaManager.joinArena(sign.getLine(1), e.getPlayer());
	}

}
