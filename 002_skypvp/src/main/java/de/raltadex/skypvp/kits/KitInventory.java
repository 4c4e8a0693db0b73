/*
 * Listens for clicks in the inventory titled "§8» §6Kits" and hands out the kit whose display name
 * matches the clicked item, checking a per-kit permission first. Clicks on that inventory's own
 * slots are cancelled so its items stay in place, and the kit contents come from Kits.
 */
package de.raltadex.skypvp.kits;

import de.raltadex.skypvp.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class KitInventory implements Listener{

	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if(!e.getInventory().getName().equalsIgnoreCase("§8» §6Kits")) {
			return;
		}
		// Only clicks in the kit inventory itself, not in the player's own inventory
		if(!(e.getSlot() == e.getRawSlot())) {
			return;
		}
		// An empty slot leaves the event uncancelled.
		if(e.getCurrentItem() == null) {
			return;
		}	
		// Cancelled before the name checks, so even unnamed items in the kit inventory can't be
		// moved.
		e.setCancelled(true);
		
		if(!e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		
		// Names are compared ignoring case but including colour codes, so a changed colour code in
		// an item name stops its kit from being handed out.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §5YouTuber§8-§5Kit")) {
			
			if(p.hasPermission("skypvp.kit.youtuber")) {

				Kits.giveYouTuberKit(p);
				p.sendMessage(Main.prefix+"Du hast das §5YouTuber §7Kit bekommen§8!");


			}else {
				p.sendMessage(Main.noperms);
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aVenix§8-§aKit")) {
			
			if(p.hasPermission("skypvp.kit.venix")) {

				Kits.giveVenixKit(p);
				p.sendMessage(Main.prefix+"Du hast das §aVenix §7Kit bekommen§8!");


			}else {
				p.sendMessage(Main.noperms);
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §5Phantom§8-§5Kit")) {
			
			if(p.hasPermission("skypvp.kit.phantom")) {

				Kits.givePhantomKit(p);
				p.sendMessage(Main.prefix+"Du hast das §5Phantom §7Kit bekommen§8!");


			}else {
				p.sendMessage(Main.noperms);
			}
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §eGod§8-§eKit")) {
			
			if(p.hasPermission("skypvp.kit.god")) {

				Kits.giveGodKit(p);
				p.sendMessage(Main.prefix+"Du hast das §eGod §7Kit bekommen§8!");


			}else {
				p.sendMessage(Main.noperms);
			}
		}
		
		// The Spieler kit has no permission check, so every player who clicks it gets it.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Spieler§8-§7Kit")) {
			

				Kits.giveSpielerKit(p);
				p.sendMessage(Main.prefix+"Du hast das §7Spieler §7Kit bekommen§8!");

		}
	
	
	}
}
