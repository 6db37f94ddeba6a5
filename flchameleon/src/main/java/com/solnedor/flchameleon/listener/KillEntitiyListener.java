/*
 * Turns an arena player who kills a mob into a disguise of that mob. Only non-player deaths
 * qualify, and only when the killing player has the flchameleon.use permission, is in an arena,
 * and killed a mob type for which Utils.getDisguise returns a disguise.
 */
package com.solnedor.flchameleon.listener;

import com.solnedor.flchameleon.Utils;
import com.solnedor.flchameleon.game.ArenaManager;
import com.solnedor.flchameleon.manager.MessageManager;
import com.solnedor.flchameleon.manager.Messages;

import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.Disguise;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class KillEntitiyListener implements Listener{
	private MessageManager messageManager;

	public KillEntitiyListener(MessageManager messageManager) {
		this.messageManager = messageManager;
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent event) {
		LivingEntity entity = event.getEntity();
		// A player's death is counted by PlayerDeathListener alone.
		if (entity instanceof Player) {
			return;
		}
		// Null when no player caused the death.
		Player killer = entity.getKiller();
		if (killer != null) {
			if (!killer.hasPermission("flchameleon.use")) {
				return;
			}
			if (ArenaManager.isPlaying(killer) == false) {
				return;
			}
			Disguise disguise = Utils.getDisguise(entity.getType());
			if (disguise == null) {
				return;
			}
			
			// Any earlier disguise is removed first so the new one replaces it.
			Utils.undisguisePlayer(killer, null, false);
			DisguiseAPI.disguiseEntity(killer, disguise);	
			event.getDrops().clear();
			// %mob% becomes the entity type's name, e.g. ZOMBIE.
			killer.sendMessage(messageManager.getPlayerMessage(Messages.DISGUISE_INTO_MOB).replace("%mob%", ""+entity.getType()));
		}
	}

}
