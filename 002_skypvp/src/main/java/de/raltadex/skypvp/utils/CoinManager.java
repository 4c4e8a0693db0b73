/*
 * Stores each player's coin balance under "<uuid>.coins" in a YAML file that is loaded once into a
 * static config shared by every method. Reads come from memory, and a missing entry reads as 0.
 * Each write changes the in-memory value and then saves the whole file at once; if the save fails,
 * the stack trace is printed but the new value stays in memory.
 */
package de.raltadex.skypvp.utils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CoinManager {


    static File file = new File("plugins//SkyPvP", "coins.yml");
    static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public static Integer getcoins(UUID uuid) {

        return cfg.getInt(uuid + ".coins");

    }

    public static void addcoins(UUID uuid, int amount) {

        int coins = cfg.getInt(uuid + ".coins");

        // A negative amount lowers the balance, and the int sum wraps around on overflow.
        coins = coins + amount;
        cfg.set(uuid + ".coins", coins);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void removecoins(UUID uuid, int amount) {


        int coins = cfg.getInt(uuid + ".coins");

        // Nothing here stops the balance from going below zero; hasEnoughcoins is the separate
        // check.
        coins = coins - amount;
        cfg.set(uuid + ".coins", coins);

        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setcoins(UUID uuid, int amount) {

        cfg.set(uuid + ".coins", amount);

        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean hasEnoughcoins(UUID uuid, int amount) {

        int coins = cfg.getInt(uuid + ".coins");

        // An unknown player reads as 0, so the check passes only when amount is 0 or less.
        if (coins >= amount) {

            return true;
        }

        return false;
    }

}
