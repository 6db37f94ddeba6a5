/*
 * Reloads the whole plugin for any sender with the reload permission, players and console alike.
 * It disables and then enables the plugin, so onDisable and onEnable run in that order.
 */
package com.solnedor.flchameleon.commands;

import com.solnedor.flchameleon.FLChameleon;
import com.solnedor.flchameleon.manager.MessageManager;
import com.solnedor.flchameleon.manager.Messages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadPluginCommand implements CommandExecutor{

	private MessageManager messageManager;

	public ReloadPluginCommand(MessageManager messageManager) {
		this.messageManager = messageManager;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String lable,
			String[] args) {
		if(!cs.hasPermission("flchameleon.reload")) {
			cs.sendMessage(messageManager.getPlayerMessage(Messages.NO_PERMISSION));
			return true;
		}
		FLChameleon flchameleon = FLChameleon.getInstance();
		flchameleon.getServer().getPluginManager().disablePlugin(flchameleon);
		flchameleon.getServer().getPluginManager().enablePlugin(flchameleon);
		// This executor keeps the MessageManager of the earlier enable, because onEnable registers
		// a new executor with a new manager.
		cs.sendMessage(messageManager.getPlayerMessage(Messages.RELOAD_COMPLETE));
		return true;
	}

}
