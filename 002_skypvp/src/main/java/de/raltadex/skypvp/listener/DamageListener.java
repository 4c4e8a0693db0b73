/*
 * Cancels fall damage for players at any height; every other cause and every non-player entity is
 * left untouched here.
 */
package de.raltadex.skypvp.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageListener implements Listener
{
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) 
	{
		
		// Players take no fall damage
		if(e.getEntity() instanceof Player && e.getCause() == EntityDamageEvent.DamageCause.FALL) 
		{
			e.setCancelled(true);
		}
		
	}
	
}
