package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener
{
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) 
	{
		
		// A command without a help topic is one the server does not know; it goes no further
		String cmd = e.getMessage().split(" ")[0];
		
		if(Bukkit.getServer().getHelpMap().getHelpTopic(cmd) == null) 
		{
			e.setCancelled(true);
			e.getPlayer().sendMessage(Main.prefix + "Der Befehl §e" + cmd + " §7existiert §cnicht§8!");
		}
		
	}
	
}
