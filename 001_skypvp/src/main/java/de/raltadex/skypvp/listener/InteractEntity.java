/*
 * Right-clicking an entity refreshes every online player's scoreboard. If the entity's custom name
 * matches one of two labels (case ignored), the clicking player runs /shop or /ranginfo.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.utils.ScoreboardAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

public class InteractEntity implements Listener {
    @EventHandler
    public void onInteract(PlayerInteractAtEntityEvent e) {
        for(Player all : Bukkit.getOnlinePlayers()) {
            ScoreboardAPI.add(all);
        }
    Player p = e.getPlayer();
        // The literal comes first, so an entity with no custom name just fails to match.
        if("§8✘ §aShop §8✘".equalsIgnoreCase(e.getRightClicked().getCustomName())) {
      p.performCommand("shop");
    } else if("§8✘ §aRanginfo §8✘".equalsIgnoreCase(e.getRightClicked().getCustomName())) {
      p.performCommand("ranginfo");
    }
    }

}
