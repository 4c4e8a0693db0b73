// Stand-in for Bukkit's org.bukkit.plugin.java.JavaPlugin: a plug-in's main class, its commands
// from plugin.yml and its config.yml in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin, CommandExecutor {

	private Server server;
	private String name, version;
	private Map<String, PluginCommand> commands;
	private File dataFolder, configFile;
	private FileConfiguration config;
	private boolean enabled;

	/** Host: set up by the server that loaded the plug-in. */
	public final void init(Server server, String name, String version, Map<String, PluginCommand> commands) {
		this.server = server;
		this.name = name;
		this.version = version;
		this.commands = commands;
		this.dataFolder = new File("plugins", name);
		this.configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public Server getServer() {
		return server;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** The plug-in's command by its name or an alias, or null. */
	public PluginCommand getCommand(String name) {
		PluginCommand command = server.getPluginCommand(name);
		return command != null && commands.containsValue(command) ? command : null;
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile);
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			server.report(e);
		}
	}

	/** The loaded plug-in whose main class is clazz. */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		for (JavaPlugin plugin : Bukkit.getServer().getPlugins())
			if (plugin.getClass() == clazz)
				return clazz.cast(plugin);
		throw new IllegalArgumentException(clazz + " is not a loaded plug-in");
	}
}
