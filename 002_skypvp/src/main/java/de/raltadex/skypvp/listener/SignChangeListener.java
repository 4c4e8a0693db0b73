/*
 * Turns a sign typed with [free] on its first line, in any letter case, into the header that
 * InteractListener treats as a free-item sign.
 */
package de.raltadex.skypvp.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignChangeListener implements Listener
{
	
	@EventHandler
	public void onSignChange(SignChangeEvent e) 
	{
		
		if(e.getLine(0).equalsIgnoreCase("[free]")) 
		{
			
			e.setLine(0, "§8» §6SkyPvP");
			
		}
		
	}
	
}
