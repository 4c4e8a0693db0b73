package de.raltadex.skypvp.utils;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Spawn {
	
	/**
	 * Teleports the player to the spawn that /setspawn saved under "locations.Spawn" in
	 * locations.yml. Until a spawn is saved the player stays where they are.
	 */
	public static void run(Player p){
		// The path is relative to the server's working directory.
		File file = new File("plugins/SkyPvP", "locations.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		// Only the world key marks a saved spawn, because missing coordinates would read as 0.
		if(config.getString("locations.Spawn.world") == null){
			return;
		}
		Location loc = new Location(Bukkit.getWorld(config.getString("locations.Spawn.world")),
				config.getDouble("locations.Spawn.x"), config.getDouble("locations.Spawn.y"), config.getDouble("locations.Spawn.z"),
				(float) config.getDouble("locations.Spawn.yaw"), (float) config.getDouble("locations.Spawn.pitch"));
		p.teleport(loc);
	}

}
