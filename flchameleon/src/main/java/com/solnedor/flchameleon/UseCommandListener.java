/*
 * Blocks chat commands from players who are in an arena unless the command's name is on the
 * configured whitelist, and tells the player why. Players outside an arena are never affected.
 */
package com.solnedor.flchameleon;

import com.solnedor.flchameleon.game.ArenaManager;
import com.solnedor.flchameleon.manager.MessageManager;
import com.solnedor.flchameleon.manager.Messages;

import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class UseCommandListener implements Listener {

	/**
	 * Read once when the listener is built; a later reloadValues call does not change the list
	 * held here.
	 */
	private ArrayList<String> whitelist = Config.getWhiteListCommands();

	private MessageManager messageManager;

	public UseCommandListener(MessageManager messageManager) {
		this.messageManager = messageManager;
	}

	@EventHandler
	public void onCommandUse(PlayerCommandPreprocessEvent e) {

		if (!ArenaManager.isPlaying(e.getPlayer()))
			return;

		// The match is case-sensitive: with "spawn" whitelisted, "/spawn home" passes but "/Spawn"
		// is blocked, and an empty whitelist blocks every command in game.
		for (String command : whitelist) {
			// The command name must match whole, so the whitelisted command "spawn" does not let
			// "/spawnpoint" through.
			if (e.getMessage().split(" ")[0].equals("/" + command))
				return;
		}
		e.getPlayer().sendMessage(messageManager.getPlayerMessage(Messages.CMD_NOT_IN_GAME));
		e.setCancelled(true);
	}

}
