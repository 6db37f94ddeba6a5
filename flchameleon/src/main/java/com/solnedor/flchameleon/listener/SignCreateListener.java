/*
 * Turns a sign whose first line reads [flchameleon], in any case, into a join sign for the arena
 * named on its second line. The location is saved only for an existing arena; the sign then gets a
 * title, the arena name, a -/- count and the JOIN text until Arena.updateSign writes real counts.
 */
package com.solnedor.flchameleon.listener;

import com.solnedor.flchameleon.game.State;
import com.solnedor.flchameleon.manager.MessageManager;
import com.solnedor.flchameleon.manager.Messages;
import com.solnedor.flchameleon.manager.SetupManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignCreateListener implements Listener{
	private SetupManager setupManager = new SetupManager();

	private MessageManager messageManager;

	public SignCreateListener(MessageManager messageManager) {
		this.messageManager = messageManager;
	}
	
	@EventHandler
	public void onSignCreate(SignChangeEvent e) {
		if (!e.getLine(0).equalsIgnoreCase("[flchameleon]")) {
			return;
		}
		String arena = e.getLine(1);
		if (!setupManager.existArena(arena)) {
			e.getPlayer().sendMessage(messageManager.getPlayerMessage(Messages.ARENA_NOT_EXIST));
			return;
		}
		
		setupManager.addSign(arena, e.getBlock().getLocation());
		
		e.setLine(0, "§9FL-Chameleon");
		e.setLine(1, arena);
		e.setLine(2, "-/-");
		e.setLine(3, State.JOIN.getLine());
	}

}
