/*
 * Keeps per-player coin balances in plugins/SkyPvP/coins.yml under the key Spieler.<uuid>.coins.
 * The file is read once when an instance is built, and later reads come from that in-memory copy.
 * Each mutating method rewrites the whole file straight after changing the value; a failed save is
 * only printed, and the in-memory value stays changed.
 */
package de.raltadex.skypvp.utils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class EconomyManager {
	
	File file = new File("plugins/SkyPvP", "coins.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(this.file);
	
	/**
	 * Any non-null value at the coin key counts as an account, including a stored balance of 0.
	 */
	public boolean hasAccount(UUID id){
		if(cfg.getString("Spieler." + id + ".coins") == null){
			return false;
		}else{
			return true;
		}
	}
	
	public void createNewAccount(UUID id){
		// New accounts start with 30 coins.
		cfg.set("Spieler." + id + ".coins", 30);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public int getCoins(UUID id){
		// getInt yields 0 when the player has no entry, so a missing account reads as an empty
		// balance.
		return cfg.getInt("Spieler." + id + ".coins");
	}
	
	public void setCoins(UUID id, int amount){
		cfg.set("Spieler." + id + ".coins", amount);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void addCoins(UUID id, int amount){
		int coins = getCoins(id);
		coins += amount;
		cfg.set("Spieler." + id + ".coins", coins);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void removeCoins(UUID id, int amount){
		int coins = getCoins(id);
		// No lower bound is applied here: a balance of 10 minus 15 is stored as -5.
		coins -= amount;
		cfg.set("Spieler." + id + ".coins", coins);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public boolean hasCoins(UUID id, int amount){
		int coins = getCoins(id);
		if(coins >= amount){
			return true;
		}else{
			return false;
		}
	}

}
