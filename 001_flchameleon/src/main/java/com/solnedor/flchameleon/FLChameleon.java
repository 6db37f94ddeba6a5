package com.solnedor.flchameleon;

import com.solnedor.flchameleon.commands.DefaultCommand;
import com.solnedor.flchameleon.commands.ReloadPluginCommand;
import com.solnedor.flchameleon.commands.SetupCommand;
import com.solnedor.flchameleon.game.ArenaManager;
import com.solnedor.flchameleon.listener.BlockListener;
import com.solnedor.flchameleon.listener.ChangeWorldEvent;
import com.solnedor.flchameleon.listener.EntityDamagebyEntityEvent;
import com.solnedor.flchameleon.listener.InteractListener;
import com.solnedor.flchameleon.listener.KillEntitiyListener;
import com.solnedor.flchameleon.listener.LeaveListener;
import com.solnedor.flchameleon.listener.PlayerDeathListener;
import com.solnedor.flchameleon.listener.SignCreateListener;
import com.solnedor.flchameleon.manager.StatsManager;
import com.solnedor.flchameleon.thread.TopListThread;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FLChameleon extends JavaPlugin {

	private static FLChameleon instance;
	private StatsManager stateManager;
	private TopListThread topListThread;

	public static FLChameleon getInstance() {
		return instance;
	}

	public void onLoad() {
		instance = this;
	}

	public void onDisable() {
		// All players are removed from arenas before the top list thread is stopped on shutdown.
		ArenaManager.AllPlayerLeave();
		topListThread.stop();
	}

	public void onEnable() {
		// Config.reloadValues runs inside reloadConfig, so the config must be loaded before
		// listeners read Config values.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		reloadConfig();
		// Listeners are created after reloadConfig because UseCommandListener captures the
		// whitelist at construction.
		registerListener();
		// Each enable adds WOLF again, so a disable and enable cycle leaves duplicate entries;
		// contains() still behaves the same.
		Utils.loadBlackList();

		// Commands
		getCommand("flchameleon").setExecutor(new DefaultCommand());
		getCommand("flchameleonadmin").setExecutor(new SetupCommand());
		getCommand("flchameleonreload").setExecutor(new ReloadPluginCommand());
		// The top list thread must exist before onDisable runs, or topListThread.stop() gets null.
		stateManager = new StatsManager();
		topListThread = new TopListThread(stateManager);
		topListThread.start();
	}

	private void registerListener() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new LeaveListener(), this);
		pm.registerEvents(new SignCreateListener(), this);
		pm.registerEvents(new KillEntitiyListener(), this);
		pm.registerEvents(new InteractListener(), this);
		pm.registerEvents(new BlockListener(), this);
		pm.registerEvents(new EntityDamagebyEntityEvent(), this);
		pm.registerEvents(new ChangeWorldEvent(), this);
		pm.registerEvents(new PlayerDeathListener(), this);
		pm.registerEvents(new UseCommandListener(), this);
	}

	@Override
	public void reloadConfig() {
		super.reloadConfig();
		Config.reloadValues(getConfig());
	}
}
