/*
 * Keeps kill and death counts in the plugin config under player names and broadcasts each death.
 * It saves the config after every death and then refreshes every online player's scoreboard.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.ScoreboardAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class KillListener
implements Listener {
	private final Main pl;
	
	public KillListener(Main pl) {
		this.pl = pl;
	}
	
  @EventHandler
  public void onKill(PlayerDeathEvent e) { 
    Player p = e.getEntity();
    Player k = p.getKiller();
    // With no player killer (fall, void, mobs), only the victim's Deaths count rises and no kill
    // is credited.
    if(k == null) {
      Bukkit.broadcastMessage(Main.prefix + "Der Spieler §a" + p.getName() + " §7ist gestorben!");
      
      int deaths_p = pl.getConfig().getInt(p.getName() + ".Deaths");
      
      pl.getConfig().set(p.getName() + ".Deaths", deaths_p + 1);
      pl.saveConfig();
    	for(Player all : Bukkit.getOnlinePlayers()) {
    		ScoreboardAPI.add(all);
    	}
      
     return;
    }
    Bukkit.broadcastMessage(Main.prefix + "Der Spieler §a" + p.getName() + " §7wurde von §a" + k.getName() + " §7getötet!");
    
	// A missing key reads as 0, so a player's first kill stores 1. Counts are keyed by name, so a
	// player who changes name starts again from zero.
	int kills_k = pl.getConfig().getInt(k.getName() + ".Kills");
	int deaths_p = pl.getConfig().getInt(p.getName() + ".Deaths");
	
	pl.getConfig().set(k.getName() + ".Kills", kills_k + 1);
	pl.getConfig().set(p.getName() + ".Deaths", deaths_p + 1);
	pl.saveConfig();
    for(Player all : Bukkit.getOnlinePlayers()) {
    	ScoreboardAPI.add(all);
    }
  }
}
