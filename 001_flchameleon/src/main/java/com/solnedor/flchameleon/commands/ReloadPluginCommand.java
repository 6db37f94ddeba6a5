package com.solnedor.flchameleon.commands;

import com.solnedor.flchameleon.FLChameleon;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadPluginCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String lable,
			String[] args) {
		if(!cs.hasPermission("flchameleon.reload")) {
			cs.sendMessage("You don't have enouht permisions");
			return true;
		}
		FLChameleon flchameleon = FLChameleon.getInstance();
		// The reload is done as a disable and enable, so onDisable removes every player from every
		// arena and stops the top list thread before onEnable reloads config and starts a new
		// thread.
		flchameleon.getServer().getPluginManager().disablePlugin(flchameleon);
		// onEnable registers every listener again on this cycle.
		flchameleon.getServer().getPluginManager().enablePlugin(flchameleon);
		return true;
	}

}
