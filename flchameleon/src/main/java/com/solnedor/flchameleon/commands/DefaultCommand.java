/*
 * Handles the player command for joining and leaving arenas and viewing kill statistics. After the
 * sender and permission checks, the first argument selects the action, matched without regard to
 * case. leave, stats and toplist are served with one argument, while join needs an arena name as
 * second argument. Arena membership goes through ArenaManager, arena lookup through a SetupManager
 * and statistics through a StatsManager, both created by this executor.
 */
package com.solnedor.flchameleon.commands;

import com.solnedor.flchameleon.game.ArenaManager;
import com.solnedor.flchameleon.manager.MessageManager;
import com.solnedor.flchameleon.manager.Messages;
import com.solnedor.flchameleon.manager.SetupManager;
import com.solnedor.flchameleon.manager.StatsManager;
import com.solnedor.flchameleon.stats.Stats;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DefaultCommand implements CommandExecutor {
	
	/**
	 * These are this executor's own instances, not the StatsManager the plugin gives to its
	 * top-list thread.
	 */
	private SetupManager setupManager = new SetupManager();
	private StatsManager statsManager = new StatsManager();

	private MessageManager messageManager;

	public DefaultCommand(MessageManager messageManager) {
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
		if (!player.hasPermission("flchameleon.user.commands")) {
			player.sendMessage(messageManager.getPlayerMessage(Messages.NO_PERMISSION));
			return true;
		}
		if (args.length == 0) {
			// Without arguments the command prints its help, using the label the player typed so
			// aliases show as typed.
			player.sendMessage("§bFL-Chameleon Commands");
			player.sendMessage("§2=============================");
			player.sendMessage(lable + " join [Arena]");
			player.sendMessage(lable + " leave/l");
			player.sendMessage(lable + " stats");
			player.sendMessage(lable + " stats [Player]");
			player.sendMessage(lable + " topList");
			player.sendMessage("§2=============================");
			return true;
		}

		// Unknown actions are rejected here, so the branches below only see these five words.
		if (!args[0].equalsIgnoreCase("join") 
		&&	!args[0].equalsIgnoreCase("leave") 
		&&	!args[0].equalsIgnoreCase("l") 
		&&	!args[0].equalsIgnoreCase("stats")
		&&	!args[0].equalsIgnoreCase("toplist")) {
			player.sendMessage(messageManager.getPlayerMessage(Messages.CMD_WRONG_ARGUMENT));
			return true;
		}

		if (args.length >= 1) {
			if (args[0].equalsIgnoreCase("leave") || args[0].equalsIgnoreCase("l")) {
				if (!ArenaManager.isPlaying(player)) {
					player.sendMessage(messageManager.getPlayerMessage(Messages.YOU_ARE_NOT_INGAME));
					return true;
				}
				ArenaManager.leaveArena(player);
				return true;
			}
			if (args[0].equalsIgnoreCase("stats")) {
				OfflinePlayer p = player;
				if (args.length >= 2) {
                     p = Bukkit.getOfflinePlayer(args[1]);
					if (p == null) {
						player.sendMessage(messageManager.getPlayerMessage(Messages.PLAYER_NOT_EXIST));
						return true;
					}
				}
				// A player without a stored entry gets one created first, so getStats has an entry
				// to return.
				if (!statsManager.existUser(p.getUniqueId().toString()))
					statsManager.createUser(p.getUniqueId().toString());
				Stats stats = statsManager.getStats(p.getUniqueId().toString());
				player.sendMessage("§3Stats from " + p.getName());
				player.sendMessage("§9=============================");
				player.sendMessage("Kills: " + stats.getKills());
				player.sendMessage("Deaths: " + stats.getDeath());
				player.sendMessage("KD: " + stats.getKd());
				player.sendMessage("§9=============================");
				return true;
			}
			if (args[0].equalsIgnoreCase("toplist")) {
				ArrayList<String> uuids = statsManager.getTopList();
				player.sendMessage("§3TopList");
				player.sendMessage("§9====================================");
				// Always prints ten rows: with three ranked players, rows 1 to 3 show name and
				// kills and rows 4 to 10 show a dash.
				for (int i = 0; i < 10; i++) {
					if (i < uuids.size()) {
						player.sendMessage("§f" + (i + 1) + ".) "
								+ Bukkit.getOfflinePlayer(UUID.fromString(uuids.get(i))).getName() 
								+ " - Kills: " + statsManager.getStats(uuids.get(i)).getKills());
					} else {
						player.sendMessage("§f" + (i + 1) + ".) -");
					}
				}
				player.sendMessage("§9====================================");
				return true;
			}
		}
		// Only join is left at this point; "join" without an arena name ends in the
		// not-enough-arguments reply.
		if (args.length >= 2) {
			if (args[0].equalsIgnoreCase("join")) {
				// A player already in an arena must leave before joining another.
				if (ArenaManager.isPlaying(player)) {
					player.sendMessage(messageManager.getPlayerMessage(Messages.YOU_ARE_ALREADY_INGAME));
					return true;
				}
				String arena = args[1];
				if (!setupManager.existArena(arena)) {
					player.sendMessage(messageManager.getPlayerMessage(Messages.ARENA_NOT_EXIST));
					return true;
				}
				ArenaManager.joinArena(arena, player);
				return true;
			}

		} else {
			player.sendMessage(messageManager.getPlayerMessage(Messages.CMD_NOT_ENOUGH_ARGS));
			return true;
		}
		return true;
	}

}
