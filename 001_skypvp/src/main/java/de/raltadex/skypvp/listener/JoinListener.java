/*
 * Sorts joins by whether registrierteSpieler.yml has an entry under the player's UUID. A first
 * join marks the player registered and raises the Joins counter in joins.yml. It also creates an
 * economy account if none exists, broadcasts a numbered welcome, gives starting items and then
 * saves the register file. A returning join gets a join message, a tab header and footer, a
 * cleared chat, a welcome box and Spawn.run. Then each online player's action bar shows their own
 * stats from the plugin config. Both paths show the same title, sound and short blindness and
 * slowness.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.EconomyManager;
import de.raltadex.skypvp.utils.FirstJoinItems;
import de.raltadex.skypvp.utils.ScoreboardAPI;
import de.raltadex.skypvp.utils.Spawn;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class JoinListener implements Listener {
	/**
	 * Used only to read the Kills and Deaths counts kept in the plugin config.
	 */
	private final Main pl;
	
	public JoinListener(Main pl) {
		this.pl = pl;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		File file = new File("plugins/SkyPvP/registrierteSpieler.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		Player p = e.getPlayer();
		
		File jfile = new File("plugins/SkyPvP", "joins.yml");
		FileConfiguration jcfg = YamlConfiguration.loadConfiguration(jfile);
		
		// A UUID with no entry in the file reads as null, which marks the player as joining for
		// the first time.
		if(cfg.get(p.getUniqueId() + ".") == null) {

			cfg.set(p.getUniqueId() + ".Register", true);
			
			  // A missing Joins key reads as 0, so the very first registered player becomes #1.
			  // The broadcast below reads the count from this in-memory config.
			  int i = jcfg.getInt("Joins");
			  jcfg.set("Joins", i + 1);
			  try {
			   jcfg.save(jfile);
			  } catch (IOException e1) {

				  e1.printStackTrace();
			  }
		
			
			
			// The standard join message is suppressed because the broadcast box replaces it.
			e.setJoinMessage(null);
			EconomyManager manager = Main.getEconomyManager();
			if(!manager.hasAccount(p.getUniqueId())) {
				manager.createNewAccount(p.getUniqueId());
				p.sendMessage(Main.prefix + "Dir wurde ein neues Konto erstellt!");
			}
			
			p.sendTitle("§7Willkommen §a" + p.getName() + "§7,", "§7auf server.example!");
			p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 10, 10);
		    // Durations are in ticks, so both effects last one second (20 ticks) at amplifier 100.
		    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 100));
		    p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 100));
			
			Bukkit.broadcastMessage("§8§l§m]---------------{ §a§lSkyPvP §8§l§m}---------------[");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("§7Der Spieler §a" + p.getName() + " §7ist das §aerste mal");
			Bukkit.broadcastMessage("§7gejoint! §a§l[#" + jcfg.getInt("Joins") + "]");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("§8§l§m]---------------{ §a§lSkyPvP §8§l§m}---------------[");
			
			for(Player all : Bukkit.getOnlinePlayers()) {
				
				
				ScoreboardAPI.add(all);
				
			}
			
			FirstJoinItems.run(p);
			

			try {
				// The player is written to disk as registered only here, after the items are
				// handed out.
				cfg.save(file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
		} else {
			
			
			p.sendTitle("§7Willkommen §a" + p.getName() + "§7,", "§7auf server.example!");
			p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 10, 10);
		    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 100));
		    p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 100));

			e.setJoinMessage(Main.prefix + "Der Spieler §a" + p.getName() + " §7ist gejoint!");
			Main.Tab(p, "\n                    §8» §aserver.example §8«                    \n"
					+ " §7Willkommen, §a" + p.getName() + " §7! \n"
					+ " §7Spieler online: §a" + Bukkit.getOnlinePlayers().size() + "§7/§c" + Bukkit.getMaxPlayers() + " \n"
					+ "        ", "\n     \n"
					+ " §7Du siehst einen §cHacker§7? §c/report \n"
					+ "               §7Schau täglich im §aShop §7nach! §a/shop               \n"
					+ "   ");
			
			
			
			// 150 blank lines push earlier chat out of the visible window before the welcome box.
			for (int i = 0; i < 150; i++) {
			p.sendMessage(" ");
			}
			
			p.sendMessage("§8§l§m]---------------{ §a§lWillkommen §8§l§m}---------------[");
			p.sendMessage(" ");
			p.sendMessage("                    §aserver.example §8│ §bts.server.example            ");
			p.sendMessage(" ");
			p.sendMessage("§8§l§m]---------------{ §a§lWillkommen §8§l§m}---------------[");
			
			// Max health is reset to 20 on every returning join.
			p.setMaxHealth(20.0);
			Spawn.run(p);
			for(Player all : Bukkit.getOnlinePlayers()) {
			
				
				ScoreboardAPI.add(all);
				// Kills and deaths are read under each viewer's name, so every online player sees
				// their own stats in the action bar.
				int kills = pl.getConfig().getInt(all.getName() + ".Kills");
				int deaths = pl.getConfig().getInt(all.getName() + ".Deaths");
				
				Main.sendActionBar(all, "§8» §7Kills: §a" + kills + "§8│ §7Deaths: §c" + deaths + " §8«");
			
			}
		
	}
}
}
