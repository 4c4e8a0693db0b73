/*
 * Stores a named height marker in plugins/SkyPvP/locations.yml, keeping only the world name and Y
 * value of the location; X, Z, yaw and pitch are dropped.
 */
package de.raltadex.skypvp.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class Todeshoehe {
	/**
	 * Saves the world name and Y height under "locations.<name>" in locations.yml.
	 */
	public static void setYLocation(String name, Location loc){
		File file = new File("plugins/SkyPvP", "locations.yml");
		// The file is reloaded on every call so that its other entries are kept when it is saved
		// back.
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		config.set("locations." + name + ".world", loc.getWorld().getName());
		config.set("locations." + name + ".y", loc.getY());
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
