// Stand-in for Bukkit's org.bukkit.command.PluginCommand: a command that plugin.yml declares, run
// by its executor; when the executor returns false, the sender is shown the usage.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {

	private final JavaPlugin plugin;
	private CommandExecutor executor;

	public PluginCommand(String name, Map<String, Object> declaration, JavaPlugin plugin) {
		super(name, aliases(declaration), declaration != null && declaration.get("usage") != null ? String.valueOf(declaration.get("usage")) : "/" + name);
		this.plugin = plugin;
		this.executor = plugin;
	}

	private static List<String> aliases(Map<String, Object> declaration) {
		List<String> aliases = new ArrayList<String>();
		Object value = declaration == null ? null : declaration.get("aliases");
		if (value instanceof List)
			for (Object alias : (List<?>) value)
				aliases.add(String.valueOf(alias).toLowerCase(Locale.ROOT));
		else if (value != null)
			aliases.add(String.valueOf(value).toLowerCase(Locale.ROOT));
		return aliases;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor == null ? plugin : executor;
	}

	/** Host: runs the command for sender as typed under label. */
	public void execute(CommandSender sender, String label, String[] args) {
		boolean success;
		try {
			success = executor.onCommand(sender, this, label, args);
		} catch (Throwable t) {
			plugin.getServer().report(t);
			return;
		}
		if (!success && getUsage().length() > 0)
			for (String line : getUsage().replace("<command>", label).split("\n"))
				sender.sendMessage(line);
	}
}
