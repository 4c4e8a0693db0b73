/*
 * Runs before each player command executes. It refreshes every online player's scoreboard, echoes
 * the command to each player whose UUID is in the shared list, and cancels commands that have no
 * help topic.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.ScoreboardAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class CmdwatchListener implements Listener{
	
	public static List<UUID> list = new ArrayList<>();
	
	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
		for(Player all : Bukkit.getOnlinePlayers()) {
			ScoreboardAPI.add(all);
		}
		
		for(Player all : Bukkit.getOnlinePlayers()) {
			if(list.contains(all.getUniqueId())) {
				all.sendMessage(Main.prefix + "§c§l[CMDWATCH] §a" + e.getPlayer().getName() + " §7nutzt: §c" + e.getMessage());
			}
		}
		
		if(!e.isCancelled()) {
			   Player p = e.getPlayer();
			   // Takes only the first token with its slash, e.g. "/spawn home" gives "/spawn".
			   // Command help topics are named with the slash.
			   String msg = e.getMessage().split(" ")[0];
			   
			   HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);
			   if(topic == null)
			   {
			    p.sendMessage(Main.prefix + "Der Command §a§l" + msg + " §7wurde nicht gefunden!");
			    e.setCancelled(true);
			    
			  }
			 }
		}
	}
