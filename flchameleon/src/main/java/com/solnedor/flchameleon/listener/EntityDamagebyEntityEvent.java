package com.solnedor.flchameleon.listener;

import com.solnedor.flchameleon.Utils;
import com.solnedor.flchameleon.game.ArenaManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * The damage itself is not cancelled; the hit only removes the disguise.
 */
public class EntityDamagebyEntityEvent implements Listener{
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		// A player in an arena who is hit by another player loses the disguise and is told by whom.
		if (!(e.getEntity() instanceof Player) || !(e.getDamager() instanceof Player)) {
			return;
		}
		// Only the hit player has to be in an arena; the attacker is not checked.
		Player player = (Player) e.getEntity();
		if (ArenaManager.isPlaying(player)) {
			Utils.undisguisePlayer(player, ((Player) e.getDamager()).getName(), true);
		}
	}

}
