// Stand-in for the Bukkit server (org.bukkit.Server and CraftBukkit's CraftServer in one class):
// the API members the SkyPvP plug-ins call, and the host actions the console and the tests use.
package org.bukkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.PermissionUser;

public class Server {

	private static final String NO_PERMISSION = "You may not use this command.";
	private static final List<String> BUILT_IN = java.util.Arrays.asList("pex", "op", "deop", "whitelist", "stop");

	private final PrintStream out;
	private final int maxPlayers;
	private final World world;
	private final List<Player> online = new ArrayList<Player>();
	private final Map<String, CraftPlayer> known = new HashMap<String, CraftPlayer>();
	private final Set<String> ops = new LinkedHashSet<String>();
	private final Map<String, OfflinePlayer> whitelist = new LinkedHashMap<String, OfflinePlayer>();
	private final Map<String, PermissionUser> pexUsers = new HashMap<String, PermissionUser>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager(this);
	private final BukkitScheduler scheduler = new BukkitScheduler(this);
	private ScoreboardManager scoreboardManager;
	private final ConsoleCommandSender console = new ConsoleCommandSender(this);
	private final HelpMap helpMap = new HelpMap(this);
	private final List<Throwable> errors = new ArrayList<Throwable>();
	private boolean stopped;

	/**
	 * A server in the working directory, its settings from server.properties there (level-name,
	 * max-players); what players and the console are shown goes to out, or nowhere when null.
	 */
	public Server(PrintStream out) {
		this.out = out;
		Properties properties = new Properties();
		File file = new File("server.properties");
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		this.maxPlayers = Integer.parseInt(properties.getProperty("max-players", "20").trim());
		this.world = new World(this, properties.getProperty("level-name", "world").trim());
		Bukkit.setServer(this);
	}

	/**
	 * Starts a server with the plug-in at location (its jar, or a folder holding plugin.yml) enabled.
	 * As on a server, the plug-in's class loads before the world, and the scoreboard manager exists
	 * only once the world is loaded.
	 */
	public static Server start(File location, PrintStream out) {
		Server server = new Server(out);
		JavaPlugin plugin = server.load(location);
		server.scoreboardManager = new ScoreboardManager();
		server.enable(plugin);
		return server;
	}

	// ---- the API the plug-ins call

	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableList(new ArrayList<Player>(online));
	}

	/**
	 * Only an exact name, ignoring case, matches here; Bukkit's server also falls back to the
	 * online player whose name best starts with the given text.
	 */
	public Player getPlayer(String name) {
		for (Player p : online)
			if (p.getName().equalsIgnoreCase(name))
				return p;
		return null;
	}

	public Player getPlayer(UUID id) {
		for (Player p : online)
			if (p.getUniqueId().equals(id))
				return p;
		return null;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player p = getPlayer(name);
		return p != null ? p : new OfflinePlayer.Stored(this, name);
	}

	public Set<OfflinePlayer> getWhitelistedPlayers() {
		return new LinkedHashSet<OfflinePlayer>(whitelist.values());
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}

	public int broadcastMessage(String message) {
		show("all", message);
		for (Player p : online)
			((CraftPlayer) p).receive(message);
		return online.size();
	}

	public World getWorld(String name) {
		// This stub needs an exact, case-sensitive match, while CraftBukkit looks worlds up by
		// lower-cased name.
		return world.getName().equals(name) ? world : null;
	}

	public List<World> getWorlds() {
		return Collections.singletonList(world);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public HelpMap getHelpMap() {
		return helpMap;
	}

	/**
	 * The holder is ignored in this stub, unlike Bukkit, where the inventory reports it as its
	 * holder.
	 */
	public Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Inventory(size, title);
	}

	/** Runs a command line (no slash) as sender; an unknown command gets the server's reply. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] parts = commandLine.split(" ");
		String label = parts.length == 0 ? "" : parts[0].toLowerCase(Locale.ROOT);
		String[] args = parts.length == 0 ? new String[0] : java.util.Arrays.copyOfRange(parts, 1, parts.length);
		PluginCommand command = getPluginCommand(label);
		if (command != null) {
			command.execute(sender, label, args);
			return true;
		}
		if (BUILT_IN.contains(label)) {
			if (sender.isOp())
				runBuiltIn(sender, label, args);
			else
				sender.sendMessage(NO_PERMISSION);
			return true;
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	// ---- what the other stand-in classes share

	public PluginCommand getPluginCommand(String label) {
		for (PluginCommand command : commands.values())
			if (command.getName().equalsIgnoreCase(label) || command.getAliases().contains(label.toLowerCase(Locale.ROOT)))
				return command;
		return null;
	}

	public boolean isCommand(String label) {
		return getPluginCommand(label) != null || BUILT_IN.contains(label.toLowerCase(Locale.ROOT));
	}

	public List<JavaPlugin> getPlugins() {
		return plugins;
	}

	public boolean isOp(String name) {
		return ops.contains(name.toLowerCase(Locale.ROOT));
	}

	public PermissionUser permissionUser(String name) {
		String key = name.toLowerCase(Locale.ROOT);
		PermissionUser user = pexUsers.get(key);
		if (user == null) {
			user = new PermissionUser(name);
			pexUsers.put(key, user);
		}
		return user;
	}

	public World getWorld() {
		return world;
	}

	/** Prints one line of what someone is shown, as "[who] text". */
	public void show(String who, String text) {
		if (out != null)
			out.println("[" + who + "] " + text.replace("\n", "\\n"));
	}

	/** A fault in a plug-in's handler, command or task: printed, and the server goes on. */
	public void report(Throwable t) {
		errors.add(t);
		if (out != null)
			t.printStackTrace(out);
	}

	/** Host: the faults reported so far. */
	public List<Throwable> getErrors() {
		return errors;
	}

	// ---- host actions: the console's lines and the tests' calls

	/** Loads the plug-in at location from its plugin.yml, with a class loader of its own. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File location) {
		try {
			Map<String, Object> description;
			try (Reader reader = new InputStreamReader(openPluginYml(location), StandardCharsets.UTF_8)) {
				description = (Map<String, Object>) new Yaml().load(reader);
			}
			String name = String.valueOf(description.get("name"));
			PluginClassLoader loader = new PluginClassLoader(new URL[] { location.toURI().toURL() }, getClass().getClassLoader());
			Constructor<?> constructor = loader.loadClass(String.valueOf(description.get("main"))).getDeclaredConstructor();
			JavaPlugin plugin = (JavaPlugin) constructor.newInstance();
			Map<String, Object> declared = (Map<String, Object>) description.get("commands");
			Map<String, PluginCommand> own = new LinkedHashMap<String, PluginCommand>();
			if (declared != null)
				for (Map.Entry<String, Object> entry : declared.entrySet()) {
					PluginCommand command = new PluginCommand(entry.getKey(), (Map<String, Object>) entry.getValue(), plugin);
					own.put(command.getName(), command);
					commands.put(command.getName(), command);
				}
			plugin.init(this, name, String.valueOf(description.get("version")), own);
			plugins.add(plugin);
			return plugin;
		} catch (Exception e) {
			throw new IllegalStateException("cannot load the plug-in at " + location, e);
		}
	}

	private static InputStream openPluginYml(File location) throws IOException {
		if (location.isDirectory())
			return new FileInputStream(new File(location, "plugin.yml"));
		final JarFile jar = new JarFile(location);
		ZipEntry entry = jar.getEntry("plugin.yml");
		if (entry == null) {
			jar.close();
			throw new IOException("no plugin.yml in " + location);
		}
		return new java.io.FilterInputStream(jar.getInputStream(entry)) {
			@Override
			public void close() throws IOException {
				super.close();
				jar.close();
			}
		};
	}

	public void enable(JavaPlugin plugin) {
		show("server", "Enabling " + plugin.getName() + " v" + plugin.getVersion());
		try {
			plugin.onEnable();
			plugin.setEnabled(true);
		} catch (Throwable t) {
			report(t);
		}
	}

	/** A player logs in: pre-login (which may refuse), then the join. Null when refused. */
	public CraftPlayer join(String name) {
		if (getPlayer(name) != null)
			throw new IllegalStateException(name + " is already online");
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		AsyncPlayerPreLoginEvent login = new AsyncPlayerPreLoginEvent(name);
		pluginManager.callEvent(login);
		if (login.getLoginResult() != AsyncPlayerPreLoginEvent.Result.ALLOWED) {
			show(name + " kicked", login.getKickMessage());
			return null;
		}
		String key = name.toLowerCase(Locale.ROOT);
		CraftPlayer player = new CraftPlayer(this, name, id, known.get(key));
		online.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00A7e" + name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null)
			broadcastMessage(event.getJoinMessage());
		known.put(key, player);
		return player;
	}

	/** A player leaves: an open inventory closes, the quit event fires while still online. */
	public void quit(Player player) {
		if (!online.contains(player))
			return;
		player.closeInventory();
		PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00A7e" + player.getName() + " left the game");
		pluginManager.callEvent(event);
		online.remove(player);
		if (event.getQuitMessage() != null)
			broadcastMessage(event.getQuitMessage());
	}

	/** Advances the server by ticks ticks, 20 a second, running the tasks that fall due. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			scheduler.tick();
	}

	/** A server-list ping: returns the MOTD and the slots shown. */
	public ServerListPingEvent ping() {
		ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", online.size(), maxPlayers);
		pluginManager.callEvent(event);
		show("ping", event.getMotd() + " (" + event.getNumPlayers() + "/" + event.getMaxPlayers() + ")");
		return event;
	}

	public void stop() {
		// Only the plug-ins are disabled here and players stay online, whereas a real stop also
		// kicks them and shuts the server down.
		if (stopped)
			return;
		stopped = true;
		for (JavaPlugin plugin : plugins)
			if (plugin.isEnabled())
				try {
					plugin.setEnabled(false);
					plugin.onDisable();
				} catch (Throwable t) {
					report(t);
				}
	}

	public boolean isStopped() {
		return stopped;
	}

	// ---- the server's own commands: op, deop, whitelist add, stop, and PermissionsEx's pex

	private void runBuiltIn(CommandSender sender, String label, String[] args) {
		if (label.equals("stop")) {
			stop();
		} else if (label.equals("op") && args.length == 1) {
			ops.add(args[0].toLowerCase(Locale.ROOT));
			sender.sendMessage("Opped " + args[0]);
		} else if (label.equals("deop") && args.length == 1) {
			ops.remove(args[0].toLowerCase(Locale.ROOT));
			sender.sendMessage("De-opped " + args[0]);
		} else if (label.equals("whitelist") && args.length == 2 && args[0].equalsIgnoreCase("add")) {
			whitelist.put(args[1].toLowerCase(Locale.ROOT), new OfflinePlayer.Stored(this, args[1]));
			sender.sendMessage("Added " + args[1] + " to the whitelist");
		} else if (label.equals("pex") && args.length == 5 && args[0].equalsIgnoreCase("user") && args[2].equalsIgnoreCase("group") && args[3].equalsIgnoreCase("set")) {
			permissionUser(args[1]).setGroups(args[4]);
			sender.sendMessage("User " + args[1] + " is now in group " + args[4]);
		} else if (label.equals("pex") && args.length == 4 && args[0].equalsIgnoreCase("user") && args[2].equalsIgnoreCase("add")) {
			permissionUser(args[1]).addPermission(args[3]);
			sender.sendMessage("User " + args[1] + " has permission " + args[3]);
		} else {
			sender.sendMessage("Usage: op NAME | deop NAME | whitelist add NAME | stop | pex user NAME group set GROUP | pex user NAME add PERMISSION");
		}
	}
}
