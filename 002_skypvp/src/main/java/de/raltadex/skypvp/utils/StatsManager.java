/*
 * Counts kills and deaths per player name in a YAML file, loaded once into a static config that
 * every method shares. Each change makes sure the file exists, updates the in-memory count and
 * saves the whole file. Getters read only from memory, and missing entries read as 0. Entries are
 * keyed by name, so a player under a different name starts from 0.
 */
package de.raltadex.skypvp.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class StatsManager {

    static File file = new File("plugins//SkyPvP//stats.yml");
    static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public static void addKill(Player p) {
        // If creating the file fails, the error is only printed and the save below is still tried.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A player with no entry reads as 0, so the first kill stores 1.
        int kills = cfg.getInt(p.getName() + ".Kills");
        kills++;

        cfg.set(p.getName() + ".Kills", kills);

        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void addDeath(Player p) {
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Same pattern as addKill; the first death stores 1.
        int deaths = cfg.getInt(p.getName() + ".Deaths");
        deaths++;

        cfg.set(p.getName() + ".Deaths", deaths);

        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void resetStats(Player p) {
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Reset writes explicit zeros instead of removing the keys.
        cfg.set(p.getName() + ".Kills", 0);
        cfg.set(p.getName() + ".Deaths", 0);

        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Integer getKills(Player p) {
        return cfg.getInt(p.getName() + ".Kills");
    }

    public static Integer getDeaths(Player p) {
        return cfg.getInt(p.getName() + ".Deaths");
    }

    /**
     * This is floating-point division. With 0 deaths the ratio is the number of kills.
     * Example: 7 kills and 2 deaths give 3.5.
     */
    public static double getKD(Player p) {
        int kills = cfg.getInt(p.getName() + ".Kills");
        int deaths = cfg.getInt(p.getName() + ".Deaths");
        return deaths == 0 ? kills : (double) kills / deaths;
    }
}
