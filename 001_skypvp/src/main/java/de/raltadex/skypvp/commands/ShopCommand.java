/*
 * With no arguments, builds a new three-row, 27-slot inventory titled "§aShop" and opens it for
 * the player. Every slot is filled with a blank-named black glass pane, and four category icons
 * sit on top: a player head at slot 11, a sword at 12, a chestplate at 14 and a golden apple at
 * 15. Any argument instead gets a usage message, and console senders get Main.nocons.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ShopCommand implements CommandExecutor{
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("shop")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (args.length == 0) {
					// A null holder means the inventory belongs to no block or entity. A new one
					// is built on each call.
					Inventory minv = Bukkit.createInventory(null, 27, "§aShop");
					ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta im = item.getItemMeta();
					im.setDisplayName("§8» §aSchwerter");
					item.setItemMeta(im);
					
					ItemStack item2 = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta im2 = item2.getItemMeta();
					im2.setDisplayName("§8» §aRüstungen");
					item2.setItemMeta(im2);
					
					ItemStack item3 = new ItemStack(Material.GOLDEN_APPLE);
					ItemMeta im3 = item3.getItemMeta();
					im3.setDisplayName("§8» §aExtras");
					item3.setItemMeta(im3);
					
					// Damage value 3 selects the player-head variant of SKULL_ITEM. setOwner then
					// gives the head the skin of that player name.
					ItemStack SkullItem = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
			        SkullMeta Meta_Skull = (SkullMeta)SkullItem.getItemMeta();
			        Meta_Skull.setOwner( "ExampleSkull" );
			        Meta_Skull.setDisplayName("§8» §aRänge");
			        SkullItem.setItemMeta(Meta_Skull);
					
					// Each pass writes a pane to slot i and then rewrites all four icons. When i
					// reaches 11, 12, 14 or 15, the pane is replaced within the same pass, so the
					// icons end up on top and slot 13 keeps its glass.
					for (int i = 0; i < 27; i++) {
						// Damage value 15 gives the black pane. A fresh ItemStack is made for each
						// slot.
						ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
						ItemMeta glassm = glass.getItemMeta();
						glassm.setDisplayName(" ");
						glass.setItemMeta(glassm);
						minv.setItem(i, glass);
						minv.setItem(11, SkullItem);
						minv.setItem(12, item);
						minv.setItem(14, item2);
						minv.setItem(15, item3);
					}
					p.openInventory(minv);
				}
				
				else {
					p.sendMessage(Main.prefix + "§cBitte benutze /shop");
				}
				
				// This runs for both the opened-menu path and the usage path.
				p.playSound(p.getEyeLocation(), Main.error, 10, 10);
			} else {
				cs.sendMessage(Main.nocons);
			}
		}
		return false;
	}
}
