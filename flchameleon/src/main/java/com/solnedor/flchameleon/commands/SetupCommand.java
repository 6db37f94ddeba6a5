/*
 * Handles the admin command that creates, lists, configures and deletes arenas through a
 * SetupManager. After the player and permission checks the action word is validated. list works
 * with no further argument, and create needs an arena name that is not yet taken. delete,
 * setSpawn, finish and setMaxPlayer need one that exists, and setMaxPlayer also takes a positive
 * whole number. Any action missing its arguments ends in the not-enough-arguments reply and a
 * false return.
 */
package com.solnedor.flchameleon.commands;

import com.solnedor.flchameleon.manager.MessageManager;
import com.solnedor.flchameleon.manager.Messages;
import com.solnedor.flchameleon.manager.SetupManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetupCommand implements CommandExecutor {

	private SetupManager setupManager = new SetupManager();

	private MessageManager messageManager;

	public SetupCommand(MessageManager messageManager) {
		this.messageManager = messageManager;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String lable,
			String[] args) {
		if (!(cs instanceof Player)) {
			cs.sendMessage(messageManager.getPlayerMessage(Messages.CMD_ONLY_PLAYER));
			return true;
		}
		Player player = (Player) cs;
		if (!player.hasPermission("flchameleon.admin.commands")) {
			player.sendMessage(messageManager.getPlayerMessage(Messages.NO_PERMISSION));
			return true;
		}
		if (args.length == 0) {
			player.sendMessage("FL-Chameleon Admin Commands");
			player.sendMessage("=============================");
			player.sendMessage(lable + " list");
			player.sendMessage(lable + " create [Arena]");
			player.sendMessage(lable + " delete [Arena]");
			player.sendMessage(lable + " setSpawn [Arena]");
			player.sendMessage(lable + " setMaxPlayer [Arena] [maxPlayer]");
			player.sendMessage(lable + " finish [Arena]");
			player.sendMessage("=============================");
			return true;
		}

		if (!args[0].equalsIgnoreCase("create")
				&& !args[0].equalsIgnoreCase("delete")
				&& !args[0].equalsIgnoreCase("list")
				&& !args[0].equalsIgnoreCase("setspawn")
				&& !args[0].equalsIgnoreCase("setmaxplayer")
				&& !args[0].equalsIgnoreCase("finish")) {
			player.sendMessage(messageManager.getPlayerMessage(Messages.CMD_WRONG_ARGUMENT));
			return true;
		}

		// list ignores any extra arguments, so "list foo" still prints every arena.
		if (args.length >= 1) {
			if (args[0].equalsIgnoreCase("list")) {
				player.sendMessage("All Arenas:");
				for (String arena : setupManager.getArenas()) {
					player.sendMessage("- " + arena);
				}
				return true;
			}
		}

		if (args.length >= 2) {
			String arena = args[1];
			// create must be checked before the existence test below, which would otherwise reject
			// every new name.
			if (args[0].equalsIgnoreCase("create")) {
				if (setupManager.existArena(arena)) {
					player.sendMessage(messageManager.getPlayerMessage(Messages.ARENA_ALREADY_EXIST));
					return true;
				}
				setupManager.createArena(arena);
				player.sendMessage(messageManager.getPlayerMessage(Messages.ARENA_CREATE));
				return true;
			}
			// From here the arena must exist. With only two arguments, setMaxPlayer passes this
			// test, matches nothing below and falls through to the not-enough-arguments reply.
			if (!setupManager.existArena(arena)) {
				player.sendMessage(messageManager.getPlayerMessage(Messages.ARENA_NOT_EXIST));
				return true;
			}
			if (args[0].equalsIgnoreCase("delete")) {
				setupManager.deleteArena(arena);
				player.sendMessage(messageManager.getPlayerMessage(Messages.ARENA_DELETE));
				return true;
			}
			if (args[0].equalsIgnoreCase("setspawn")) {
				// The spawn is the admin's current location, including world and facing.
				setupManager.setSpawn(arena, player.getLocation());
				player.sendMessage(messageManager.getPlayerMessage(Messages.ARENA_SET_SPAWN));
				return true;
			}
			if (args[0].equalsIgnoreCase("finish")) {
				// The SetupManager decides whether the arena is complete; its answer only selects
				// which message is sent.
				Boolean isFinish = setupManager.finish(arena);
				if (isFinish) {
					player.sendMessage(messageManager.getPlayerMessage(Messages.ARENA_FINISH_COMPLETE));
				} else {
					player.sendMessage(messageManager.getPlayerMessage(Messages.ARENA_FINISH_INCOMPLETE));
				}
				return true;
			}
		}
		if (args.length >= 3) {
			String arena = args[1];
			if (!setupManager.existArena(arena)) {
				player.sendMessage(messageManager.getPlayerMessage(Messages.ARENA_NOT_EXIST));
				return true;
			}
			if (args[0].equalsIgnoreCase("setmaxplayer")) {
				Integer max = null;
				try {
					// Any parse failure, including a number too large for an int such as
					// 99999999999, gives the NO_INTEGER reply.
					max = Integer.parseInt(args[2]);
				} catch (Exception e) {
					player.sendMessage(messageManager.getPlayerMessage(Messages.NO_INTEGER));
					return true;
				}
				// Example: "0" or "-3" is refused, and "8" is stored as the arena's maximum.
				if (max <= 0) {
					player.sendMessage(messageManager.getPlayerMessage(Messages.INTEGER_HIGHER_0));
					return true;
				}
				setupManager.setMaxPlayer(arena, max);
				player.sendMessage(messageManager.getPlayerMessage(Messages.ARENA_SET_MAXPLAYER));
				return true;
			}
		}

		player.sendMessage(messageManager.getPlayerMessage(Messages.CMD_NOT_ENOUGH_ARGS));
		// Returning false makes Bukkit also send the usage message defined for the command.
		return false;
	}
}
