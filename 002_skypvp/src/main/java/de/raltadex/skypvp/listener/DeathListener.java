/*
 * Replaces the death message and updates stats when a player dies. With a killer, the killer gets
 * 500 coins through CoinManager and a kill, the victim gets a death, and every online scoreboard
 * is redrawn. Without a killer, only the victim's death is counted.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.CoinManager;
import de.raltadex.skypvp.utils.Scoreboard;
import de.raltadex.skypvp.utils.StatsManager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener
{
	
	File file = new File("plugins//SkyPvP//stats.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) 
	{
		
		Player p = e.getEntity();
		Player killer = p.getKiller();
		
		// getKiller is null for deaths not caused by a player, such as falls, which take the plain
		// branch below without a scoreboard redraw.
		if(killer != null) 
		{
			
			e.setDeathMessage(Main.prefix + "Der Spieler §e" + p.getName() + " §7wurde von §e" + killer.getName() + " §7getötet§8!");
			killer.sendMessage(Main.prefix + "Du hast für das Töten von §e" + p.getName() + " 500 §7Coins bekommen§8!");
			CoinManager.addcoins(killer.getUniqueId(), 500);
			StatsManager.addKill(killer);
			StatsManager.addDeath(p);
			
			for(Player all : Bukkit.getOnlinePlayers()) 
			{
				
				Scoreboard.sendScoreboard(all);
				
			}
			
		} else 
		{
			
			e.setDeathMessage(Main.prefix + "Der Spieler §e" + p.getName() + " §7ist gestorben!");
			StatsManager.addDeath(p);
			
		}
		
	}
	
}
