package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.ScoreboardAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener
implements Listener {
  @EventHandler
  
  public void onQuit(PlayerQuitEvent e) { 
    Player p = e.getPlayer();
    e.setQuitMessage(Main.prefix + "§cDer Spieler §a" + p.getName() + " §chat das Spiel verlassen!");
    // The scoreboard is refreshed one tick later for everyone still online, when the player who
    // quit no longer counts.
    Bukkit.getScheduler().runTaskLater(Main.getPlugin(), new Runnable() {
    	public void run() {
    		for(Player all : Bukkit.getOnlinePlayers()) {
    			ScoreboardAPI.add(all);
    		}
    	}
    }, 1);

  }
}
