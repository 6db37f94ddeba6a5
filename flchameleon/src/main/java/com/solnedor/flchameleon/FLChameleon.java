/*
 * Plugin entry point that wires the game together across the server's lifecycle calls. onLoad
 * stores the instance for the static getInstance lookup. onEnable prepares the configuration,
 * creates the shared MessageManager and hands it to the helpers, listeners and command executors,
 * and starts the top-list thread over a StatsManager. onDisable sends every player out of their
 * arena and stops that thread. reloadConfig is overridden so that each configuration reload also
 * refreshes the static values in Config.
 */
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
import com.solnedor.flchameleon.manager.MessageManager;
import com.solnedor.flchameleon.manager.StatsManager;
import com.solnedor.flchameleon.thread.TopListThread;

import java.io.IOException;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FLChameleon extends JavaPlugin {

	private static FLChameleon instance;

	/*
	 * Instance of the StatsManager
	 */
	private StatsManager statsManager;

	/*
	 * Instance of the TopListThread
	 */
	private TopListThread topListThread;

	private MessageManager messageManager;

	/*****************************************************************
	 * Return an instance of the plugin
	 *
	 * @return An instance of the plugin
	 *****************************************************************/
	public static FLChameleon getInstance() {
		// Null until the server has called onLoad on this plugin.
		return instance;
	}

	/*****************************************************************
	 * Register the instance
	 *****************************************************************/
	@Override
	public void onLoad() {
		instance = this;
	}

	/*****************************************************************
	 * Let all players leave their arenas, stop the TopListThread
	 *****************************************************************/
	@Override
	public void onDisable() {
		ArenaManager.AllPlayerLeave();
		// topListThread is only assigned in onEnable, so this depends on onEnable having run
		// first.
		topListThread.stop();
	}

	/*****************************************************************
	 * Register the instances of the listener, executer. Start the
	 * TopListThread.
	 * And copy the default config to configuration directory.
	 *****************************************************************/
	@Override
	public void onEnable() {
		// Missing keys are filled from the bundled defaults. saveDefaultConfig writes config.yml
		// only when no file exists, and reloadConfig then loads it and, through the override
		// below, fills Config.
		this.getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		reloadConfig();

		messageManager = new MessageManager(this);
		this.messageManager.createDefault();
		// Utils keeps this manager statically for undisguisePlayer messages, so it must be set
		// before any listener can trigger one.
		Utils.load(messageManager);

		// Must follow reloadConfig, because UseCommandListener takes the whitelist from Config
		// when it is constructed.
		registerListener();
		Utils.loadBlackList();

		// Commands
		this.getCommand("flchameleon").setExecutor(
				new DefaultCommand(messageManager));
		this.getCommand("flchameleonadmin").setExecutor(
				new SetupCommand(messageManager));
		this.getCommand("flchameleonreload").setExecutor(
				new ReloadPluginCommand(messageManager));

		this.statsManager = new StatsManager();
		this.topListThread = new TopListThread(this.statsManager);
		this.topListThread.start();

		try {

			// An IOException from Metrics is ignored, so the plugin still enables without it.
			Metrics metrics = new Metrics(this);
			metrics.start();
			System.out.println("Started the Metrics!");
		} catch (IOException e) {
		}
	}

	/*****************************************************************
	 * Register all the listener
	 *****************************************************************/
	private void registerListener() {
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new LeaveListener(), this);
		pm.registerEvents(new SignCreateListener(this.messageManager), this);
		pm.registerEvents(new KillEntitiyListener(this.messageManager), this);
		pm.registerEvents(new InteractListener(), this);
		pm.registerEvents(new BlockListener(), this);
		pm.registerEvents(new EntityDamagebyEntityEvent(), this);
		pm.registerEvents(new ChangeWorldEvent(), this);
		pm.registerEvents(new PlayerDeathListener(this.messageManager), this);
		pm.registerEvents(new UseCommandListener(this.messageManager), this);

	}

	@Override
	public void reloadConfig() {
		super.reloadConfig();
		// Runs after the parent has reloaded the file, so Config always reads the freshly loaded
		// values.
		Config.reloadValues(getConfig());
	}
}
