/*
 * Sets up a player on join. It announces them, gives the first-join kit only on their first visit,
 * greets them with a title and sound, teleports them to the stored spawn and resets health and
 * hunger to 20. It then floods the chat with blank lines and prints a welcome block with the
 * current coin balance. Finally it sets the tab header and footer and refreshes tab prefixes and
 * scoreboards for everyone online.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.kits.Kits;
import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.CoinManager;
import de.raltadex.skypvp.utils.LocationManager;
import de.raltadex.skypvp.utils.Scoreboard;
import de.raltadex.skypvp.utils.Tablist;
import de.raltadex.skypvp.utils.TablistHeaderFooter;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener
{

	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		
		Player p = e.getPlayer();
		
		if(p.hasPermission("skypvp.team"))
		{
		
			e.setJoinMessage(Main.prefix + "Das Teammitglied §e§n" + p.getName() + "§r §7ist dem Server §abeigetreten§8!");
			
		} else
		{
			
			e.setJoinMessage(Main.prefix + "§8[§a+§8] §7" + p.getName());
			
		}
		
		if(!p.hasPlayedBefore())
		{
			
			Kits.giveFirstJoinKit(p);
			
		}

		p.sendTitle("§8» §6Willkommen§8,", "§8➥ §7auf §e" + Main.servername);
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		
		p.teleport(LocationManager.getLocation("spawn"));
		
		p.setMaxHealth(20);
		p.setHealth(20);
		
		p.setFoodLevel(20);
		
		// 150 blank lines push older messages out of the visible chat before the welcome text.
		for(int i = 0; i < 150; i++)
	    {
	            
    		p.sendMessage(" ");
            
        }
		
		p.sendMessage(" ");
		p.sendMessage(Main.prefix + "Willkommen auf §e" + Main.servername + "§8!"); 
		p.sendMessage(Main.prefix + "Nützliche Commands§8: §e/help"); 
		p.sendMessage(Main.prefix + "Lust zu reden§8? §e/ts"); 
		p.sendMessage(Main.prefix + "Deine Coins§8: §e" + CoinManager.getcoins(p.getUniqueId()));
		p.sendMessage(" ");
		
		TablistHeaderFooter.Tab(p, " \n§8» §6" +Main.servername + " §8× §eDein SkyPvP Server \n§8» §7Spieler online§8: §e" + Bukkit.getOnlinePlayers().size() + " §8┃§6 " + Bukkit.getMaxPlayers() + "\n ", " \n§8» §7Unser Teamspeak§8: §e" + Main.teamspeakip + " \n§8» §7Unser Forum§8: §e" + Main.forum + "\n ");
		
		// Inside this loop the joining player's scoreboard is sent once per online player.
		for(Player all : Bukkit.getOnlinePlayers())
		{
			
			Tablist.checkTabPrefix(all);
			Scoreboard.sendScoreboard(all);
			Scoreboard.sendScoreboard(p);
			
		}

	}

}
