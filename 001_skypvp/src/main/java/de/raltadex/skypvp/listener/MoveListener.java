/*
 * On every player move, rereads locations.yml and refreshes each online player's kill and death
 * action bar from the plugin config. It kills the moving player when they are in survival or
 * adventure at or below the saved Todeshöhe y.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener
implements Listener {
	private final Main pl;
	
  
  public MoveListener(Main pl) {
	this.pl = pl;
}
@EventHandler
  public void onMove(PlayerMoveEvent e) {
    
    // locations.yml, where /deathhigh saves Todeshöhe, is loaded from disk on every move event.
    File file = new File("plugins/SkyPvP", "locations.yml");
    YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
    
    Player p = e.getPlayer();

	// Every online player gets the action bar with their own stats.
	for(Player all : Bukkit.getOnlinePlayers()) {
    int kills = pl.getConfig().getInt(all.getName() + ".Kills");
	int deaths = pl.getConfig().getInt(all.getName() + ".Deaths");
	Main.sendActionBar(all, "§8» §7Kills: §a" + kills + "§8│ §7Deaths: §c" + deaths + " §8«");
	}
	
    // A missing Todeshöhe reads as 0. With Todeshöhe 40, a survival player at block y 40 dies and
    // one at y 41 does not. Creative and spectator players are never killed.
    if ((p.getLocation().getBlockY() <= config.getInt("locations.Todeshöhe.y")) && (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE))
    {
     
      p.setHealth(0.0D);
    }
    
  }
}
