/*
 * Formats every chat message with a coloured rank prefix, the sender's name and the message text,
 * then cancels it when global mute is on. The rank comes from the first PermissionsEx group, in a
 * fixed order, that the player belongs to. The whole line, message included, is written into the
 * event's format string. Colour codes typed with & become § for holders of skypvp.colorchat and in
 * every staff group down to Builder.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatListener implements Listener
{
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) 
	{
		
		Player p = e.getPlayer();
		String msg = e.getMessage();
		
		if(p.hasPermission("skypvp.colorchat")) 
		{
			// Done before the rank checks, so later branches that skip the & replacement still
			// show colour for players holding this permission.
			msg = msg.replaceAll("&", "§");
		}
		
		// Groups are tested in order and the first hit wins: a player in both Moderator and
		// Builder gets the Moderator prefix. Each branch looks the user up again by name.
		if(PermissionsEx.getUser(p.getName()).inGroup("Owner")) 
		{
			
			// The format is a printf-style pattern, so every % in the message becomes the word
			// Prozent; a raw % would be read as a format specifier. Staff branches convert & codes
			// whether or not the player has the colour permission.
			e.setFormat("§4Owner §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			
		} else if (PermissionsEx.getUser(p.getName()).inGroup("Admin")) 
		{
			
			e.setFormat("§4Admin §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			
		} else if (PermissionsEx.getUser(p.getName()).inGroup("SrModerator")) 
		{
			
			e.setFormat("§cSrModerator §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			
		} else if (PermissionsEx.getUser(p.getName()).inGroup("Moderator")) 
		{
			
			e.setFormat("§cModerator §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			
		} else if (PermissionsEx.getUser(p.getName()).inGroup("Developer")) 
		{
			
			e.setFormat("§bDeveloper §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			
		} else if (PermissionsEx.getUser(p.getName()).inGroup("Supporter")) 
		{
			
			e.setFormat("§9Supporter §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			
		} else if (PermissionsEx.getUser(p.getName()).inGroup("Builder")) 
		{
			
			e.setFormat("§eBuilder §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			
		} else if (PermissionsEx.getUser(p.getName()).inGroup("Venix")) 
		{
			
			// From here on, ranked groups get colour codes only with skypvp.colorchat.
			if(p.hasPermission("skypvp.colorchat")) 
			{
				e.setFormat("§aVenix §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			} else
			{
				e.setFormat("§aVenix §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("%", "Prozent"));
			}
			
		} else if (PermissionsEx.getUser(p.getName()).inGroup("Phantom")) 
		{
			
			if(p.hasPermission("skypvp.colorchat")) 
			{
				e.setFormat("§5Phantom §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			} else
			{
				e.setFormat("§5Phantom §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("%", "Prozent"));
			}
			
		} else if (PermissionsEx.getUser(p.getName()).inGroup("God")) 
		{
			
			if(p.hasPermission("skypvp.colorchat")) 
			{
				e.setFormat("§eGod §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			} else
			{
				e.setFormat("§eGod §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("%", "Prozent"));
			}
			
		} else if (PermissionsEx.getUser(p.getName()).inGroup("YouTuber")) 
		{
			
			if(p.hasPermission("skypvp.colorchat")) 
			{
				e.setFormat("§5YouTuber §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			} else
			{
				e.setFormat("§5YouTuber §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("%", "Prozent"));
			}
			
		} else if (PermissionsEx.getUser(p.getName()).inGroup("Premium+")) 
		 {
			
			if(p.hasPermission("skypvp.colorchat")) 
			{
				e.setFormat("§ePremium+ §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("&", "§").replaceAll("%", "Prozent"));
			} else
			{
				e.setFormat("§ePremium+ §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("%", "Prozent"));
			}
			
		} else
		{
			
			// Fallback for players in none of the listed groups; & stays as typed unless it was
			// already converted above.
			e.setFormat("§7Spieler §8┃ §7" + p.getName() + " §8» §7" + msg.replaceAll("%", "Prozent"));
			
		}
		
		// Runs after formatting, so muted messages are formatted and then cancelled. Holders of
		// skypvp.team keep chatting; everyone else gets a notice instead.
		if(Main.globalmute) 
		{
			
			if(!p.hasPermission("skypvp.team")) 
			{
				
				e.setCancelled(true);
				p.sendMessage(Main.prefix + "Der §eGlobalmute §7ist zurzeit §aaktiviert§8!");
				
			}
			
		}
		
	}
	
}
