package de.raltadex.skypvp.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Named locations (world, x, y, z, yaw, pitch) in plugins/SkyPvP/locations.yml, such as "spawn".
 */
public class LocationManager {

    /**
     * The path is relative to the server's working directory. The file is read once, when the
     * class loads.
     */
    static File file = new File("plugins//SkyPvP", "locations.yml");
    /**
     * A missing file gives an empty configuration, so every name falls back in getLocation.
     */
    static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public static void setLocation(String name, Location loc) {

        cfg.set(name + ".world", loc.getWorld().getName());
        cfg.set(name + ".x", loc.getX());
        cfg.set(name + ".y", loc.getY());
        cfg.set(name + ".z", loc.getZ());
        cfg.set(name + ".yaw", loc.getYaw());
        cfg.set(name + ".pitch", loc.getPitch());

        try {
            // If saving fails, the error is only printed. The value stays in memory and
            // getLocation still returns it.
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Until a location is saved under the name, the main world's spawn point stands in for it.
     */
    public static Location getLocation(String name) {

        // A missing world entry marks a name as never saved.
        if (cfg.getString(name + ".world") == null) {
            return Bukkit.getWorlds().get(0).getSpawnLocation();
        }

        // Yaw and pitch are read back as doubles and cast to float, the type Location uses.
        return new Location(Bukkit.getWorld(cfg.getString(name + ".world")), cfg.getDouble(name + ".x"), cfg.getDouble(name + ".y"),
                cfg.getDouble(name + ".z"), (float) cfg.getDouble(name + ".yaw"), (float) cfg.getDouble(name + ".pitch"));
    }

}
