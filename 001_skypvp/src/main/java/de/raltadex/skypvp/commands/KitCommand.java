/*
 * Opens a 27-slot kit menu for any player, with no permission check. Every slot is filled with a
 * blank-named stained glass pane of damage value 15, and two swords labelled Prime and Premium sit
 * in slots 12 and 14.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("kit")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				// A null holder makes this a plain inventory not tied to any block or entity, and
				// a new one is built on each call.
				Inventory inv = Bukkit.createInventory(null, 27, "§8» §aKits");
				if(args.length == 0) {
					for(int i = 0; i < 27; i++) {
						ItemStack s = new ItemStack(Material.STAINED_GLASS_PANE,1,(short)15);
						ItemMeta m = s.getItemMeta();
						m.setDisplayName(" ");
						s.setItemMeta(m);
						inv.setItem(i, s);
						
						// Both swords are placed again after every pane, so once the loop passes
						// slots 12 and 14 the pane there is replaced and the swords stay.
						inv.setItem(12, ItemBuilder.createItem(Material.IRON_SWORD, 0, 1, "§8» §cPrime §7Kit"));
						inv.setItem(14, ItemBuilder.createItem(Material.DIAMOND_SWORD, 0, 1, "§8» §6Premium §7Kit"));
					}
					p.openInventory(inv);
				}else 
					p.sendMessage(Main.prefix + "§cBitte benutze /kit");
			}else 
				cs.sendMessage(Main.nocons);
		}
		return false;
	}
	
}
