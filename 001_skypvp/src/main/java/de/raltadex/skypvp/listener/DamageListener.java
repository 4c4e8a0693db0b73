package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.utils.ScoreboardAPI;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageListener
implements Listener {
	@EventHandler
    public void onDamage(EntityDamageEvent e) {
        for(Player all : Bukkit.getOnlinePlayers()) {
            ScoreboardAPI.add(all);
        }
        // Only players are protected here; other entities take their damage.
        if(!(e.getEntity() instanceof Player)) {
            return;
        }
        // locations.yml is reread from disk on every damage event, so a new Spawnhöhe from
        // /setspawn takes effect without a reload.
        File file = new File("plugins/SkyPvP", "locations.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        Player p = (Player)e.getEntity();
        // Fall damage is always cancelled, whatever the height.
        if(e.getCause() == EntityDamageEvent.DamageCause.FALL) {
            e.setCancelled(true);
        } else if(p.getLocation().getBlockY() >= config.getInt("locations.Spawnhöhe.y") && (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE)) {
            e.setCancelled(true);
            } 
	}
	
	 @EventHandler
	 public void onEntityDamage(EntityDamageByEntityEvent e) {
	  // Entity-on-entity damage is cancelled by default. It is allowed again only below the
	  // spawn height, for a player only in survival or adventure.
	  e.setCancelled(true);
	  for(Player all : Bukkit.getOnlinePlayers()) {
		  ScoreboardAPI.add(all);
	  }
	        Entity p = e.getEntity();
	        File file = new File("plugins/SkyPvP", "locations.yml");
			YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
			if(p.getLocation().getBlockY() < config.getInt("locations.Spawnhöhe.y") && (!(p instanceof Player) || ((Player)p).getGameMode() == GameMode.SURVIVAL || ((Player)p).getGameMode() == GameMode.ADVENTURE)) {
				e.setCancelled(false);
	  }
  }
}
