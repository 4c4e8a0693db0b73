/*
 * Writes the player's current world, position and view angles to locations.yml, where Spawn.run
 * reads them back, then hands the same location to Todeshoehe and confirms to the player.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.Todeshoehe;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Handles /setspawn: stores the sender's location as the spawn in locations.yml, and its height as
 * "Spawnhöhe", which the spawn protection in DamageListener reads.
 */
public class SetspawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("setspawn")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (p.hasPermission("skypvp.setspawn")) {
					Location loc = p.getLocation();
					File file = new File("plugins/SkyPvP", "locations.yml");
					// Loading the file first keeps whatever else it holds, since only the Spawn
					// keys are replaced before the whole file is saved; a missing file loads as an
					// empty configuration.
					YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
					config.set("locations.Spawn.world", loc.getWorld().getName());
					config.set("locations.Spawn.x", loc.getX());
					config.set("locations.Spawn.y", loc.getY());
					config.set("locations.Spawn.z", loc.getZ());
					// Yaw and pitch are floats, and Spawn.run reads them back with getDouble and
					// casts them to float.
					config.set("locations.Spawn.yaw", loc.getYaw());
					config.set("locations.Spawn.pitch", loc.getPitch());
					try {
						// A failed save only prints the trace; the height is still passed on and
						// the confirmation still sent.
						config.save(file);
					} catch (IOException e) {
						e.printStackTrace();
					}
					Todeshoehe.setYLocation("Spawnhöhe", loc);
					p.sendMessage(Main.prefix + "Du hast den Spawn gesetzt!");
				} else {
					p.sendMessage(Main.noperms);
				}
			} else {
				cs.sendMessage(Main.nocons);
			}
		}
		return false;
	}

}
