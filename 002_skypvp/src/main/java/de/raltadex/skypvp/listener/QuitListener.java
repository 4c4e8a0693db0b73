/*
 * Announces a leaving player, with a separate message for holders of skypvp.team, and redraws
 * every online scoreboard.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.Scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class QuitListener implements Listener
{
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		
		Player p = e.getPlayer();
		
		if(p.hasPermission("skypvp.team")) 
		{
			
			e.setQuitMessage(Main.prefix + "Das Teammitglied §e§n" + p.getName() + " §7hat den Server §cverlassen§8!");
			
		} else 
		{
			
			e.setQuitMessage(Main.prefix + "§8[§c-§8] §7" + p.getName() + "");
			
		}
		
		// Scheduled one tick later, so the redraw runs after the quit event has been handled.
		new BukkitRunnable()
		{
			
			@Override
			public void run() 
			{
				
				for(Player all : Bukkit.getOnlinePlayers()) 
				{
					
					Scoreboard.sendScoreboard(all);
					
				}
				
			}
			
		}.runTaskLater(Main.getInstance(), 1);
		
	}
	
}
