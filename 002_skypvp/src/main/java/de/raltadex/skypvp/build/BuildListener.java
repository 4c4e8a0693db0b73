/*
 * Cancels every block break and place by a player not in Main.build, whatever his permissions or
 * gamemode; BuildCommand fills and empties that set.
 */
package de.raltadex.skypvp.build;

import de.raltadex.skypvp.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BuildListener implements Listener
{
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) 
	{
		
		if(!Main.build.contains(e.getPlayer())) 
		{
			e.setCancelled(true);
		}
		
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) 
	{
		
		if(!Main.build.contains(e.getPlayer())) 
		{
			e.setCancelled(true);
		}
		
	}
	
}
