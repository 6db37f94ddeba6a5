// Stand-in for a Minecraft server (see README): loads the plug-in as the host does and plays a
// world from console lines read one at a time from standard input.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.libraryaddict.disguise.DisguiseAPI;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Drives the loaded plug-in from console lines. main loads the jar named first, and run turns each
 * line into an event through PluginManager.callEvent. Only after the handlers have run does it
 * apply what the event still allows: the sign lines, the block break and the death message. quit
 * and kick take a player out of online, while seen keeps it for the getOfflinePlayer lookups.
 * Unlike Bukkit, getOfflinePlayer(String) gives null for a name not seen in this run, where Bukkit
 * always returns a player object.
 */
public class StandInServer implements Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> online = new HashMap<>();
	private final Map<String, Player> seen = new HashMap<>();
	private JavaPlugin plugin;

	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("[console] " + ChatColor.stripColor(message));
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public StandInServer() {
		Bukkit.setServer(this);
		worlds.put("world", new World("world"));
		worlds.put("world_nether", new World("world_nether"));
	}

	/**
	 * Starts the plug-in jar named first, then reads console lines until stop or the end of input.
	 */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				if (!server.run(line)) {
					return;
				}
			} catch (RuntimeException e) {
				System.out.println("[server] cannot run \"" + line + "\": " + e);
			}
		}
		server.run("stop");
	}

	/**
	 * Reads plugin.yml through the loader, creates the main class, calls onLoad and enables it.
	 */
	public void load(ClassLoader loader) throws Exception {
		FileConfiguration description = YamlConfiguration.loadConfiguration(
				new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		((Map<?, ?>) description.get("permissions")).forEach((name, permission) -> {
			if ("true".equals(String.valueOf(((Map<?, ?>) permission).get("default")))) {
				pluginManager.defaultPermissions.add((String) name);
			}
		});
		plugin = (JavaPlugin) Class.forName(description.getString("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onLoad();
		pluginManager.enablePlugin(plugin);
		System.out.println("[server] " + description.getString("name") + " " + description.getString("version") + " enabled");
	}

	/**
	 * Runs one console line; false once the server has stopped.
	 */
	public boolean run(String line) throws InterruptedException {
		String[] words = line.trim().split(" +");
		Player player = online.get(words.length > 1 ? words[1] : "");
		switch (words[0]) {
		case "join" -> {
			player = new Player(words[1], words.length > 2 && words[2].equals("op"), new Location(worlds.get("world"), 0, 64, 0));
			online.put(words[1], player);
			seen.put(words[1], player);
			System.out.println("[server] " + words[1] + " joined");
		}
		case "cmd" -> command(words[1].equals("console") ? console : player, line.trim().split(" +", 3)[2]);
		case "tp" -> {
			World from = player.getLocation().getWorld();
			player.teleport(new Location(worlds.get(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5])));
			if (from != player.getLocation().getWorld()) {
				call(new PlayerChangedWorldEvent(player));
			}
		}
		case "sign" -> {
			String[] lines = Arrays.copyOf(line.trim().split(" +", 6)[5].split("\\|", -1), 4);
			for (int i = 0; i < lines.length; i++) {
				lines[i] = lines[i] == null ? "" : lines[i];
			}
			SignChangeEvent event = call(new SignChangeEvent(block(player, words), player, lines));
			if (!event.isCancelled()) {
				event.getBlock().setLines(event.getLines());
			}
		}
		case "click" -> call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block(player, words)));
		case "break", "place" -> {
			Block block = block(player, words);
			Event event = call(words[0].equals("break") ? new BlockBreakEvent(block, player) : new BlockPlaceEvent(block, player));
			if (!event.isCancelled() && words[0].equals("break")) {
				block.setLines(null);
			}
			System.out.println("[block " + block + "] " + (event.isCancelled() ? "cancelled" : words[0] + " done"));
		}
		case "give" -> player.getInventory().addItem(new ItemStack(words[2].toUpperCase()));
		case "kill" -> {
			List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack("BONE")));
			call(new EntityDeathEvent(new LivingEntity(EntityType.valueOf(words[2].toUpperCase()), player), drops));
			System.out.println("[drops] " + drops);
		}
		case "hit" -> call(new EntityDamageByEntityEvent(player, online.get(words[2])));
		case "die" -> {
			Player killer = words.length > 2 ? online.get(words[2]) : null;
			player.setKiller(killer);
			PlayerDeathEvent event = call(new PlayerDeathEvent(player, new ArrayList<>(),
					player.getName() + (killer == null ? " died" : " was slain by " + killer.getName())));
			player.setKiller(null);
			if (event.getDeathMessage() != null) {
				System.out.println("[all] " + ChatColor.stripColor(event.getDeathMessage()));
			}
		}
		case "quit", "kick" -> {
			call(words[0].equals("quit") ? new PlayerQuitEvent(player) : new PlayerKickEvent(player));
			online.remove(words[1]);
			System.out.println("[server] " + words[1] + " left");
		}
		case "show" -> System.out.println("[show] " + player.getName() + " " + player.getLocation() + " " + player.getGameMode()
				+ " " + player.getInventory() + " disguise " + (DisguiseAPI.isDisguised(player) ? DisguiseAPI.getDisguise(player).getType() : "none"));
		case "wait" -> Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
		case "stop" -> {
			pluginManager.disablePlugin(plugin);
			System.out.println("[server] stopped");
			return false;
		}
		case "" -> {
		}
		default -> System.out.println("[server] unknown line: " + line);
		}
		return true;
	}

	/**
	 * A player's command first goes through the command-preprocess event; a cancelled one is not run.
	 */
	private void command(CommandSender sender, String message) {
		if (sender instanceof Player player && call(new PlayerCommandPreprocessEvent(player, message)).isCancelled()) {
			return;
		}
		String[] words = message.replaceFirst("^/", "").split(" +");
		Command command = plugin.isEnabled() ? plugin.getCommand(words[0]) : null;
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private Block block(Player player, String[] words) {
		return player.getLocation().getWorld().getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
	}

	private <T extends Event> T call(T event) {
		return pluginManager.callEvent(event);
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public World getWorld(String name) {
		return worlds.get(name);
	}

	/**
	 * A player seen in this run, else null.
	 */
	@Override
	public OfflinePlayer getOfflinePlayer(String name) {
		return seen.get(name);
	}

	/**
	 * A player seen in this run, else one whose name is not known.
	 */
	@Override
	public OfflinePlayer getOfflinePlayer(UUID id) {
		for (Player player : seen.values()) {
			if (player.getUniqueId().equals(id)) {
				return player;
			}
		}
		return new OfflinePlayer() {
			@Override
			public String getName() {
				return null;
			}

			@Override
			public UUID getUniqueId() {
				return id;
			}
		};
	}
}
