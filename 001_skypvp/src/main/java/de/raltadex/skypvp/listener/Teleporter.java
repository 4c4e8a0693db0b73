package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * The compass named "§aTeleporter" from /getcompass: a right-click opens a menu with the head of
 * every online player, and a click on a head teleports to that player.
 */
public class Teleporter implements Listener {
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// A compass without meta or display name fails the check, since the string literal is
		// compared against a possibly null name.
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getItem() != null
				&& e.getItem().getType() == Material.COMPASS && e.getItem().hasItemMeta()
				&& "§aTeleporter".equals(e.getItem().getItemMeta().getDisplayName())) {
			// The 54 slots make six rows of nine, and the title is what onClick uses to recognise
			// this menu.
			Inventory inv = Bukkit.createInventory(null, 54, "§aTeleporter");
			int slot = 0;
			for(Player all : Bukkit.getOnlinePlayers()) {
				// Durability 3 makes the skull a player head, showing the owner's skin.
				ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				SkullMeta meta = (SkullMeta) head.getItemMeta();
				meta.setOwner(all.getName());
				meta.setDisplayName("§a" + all.getName());
				head.setItemMeta(meta);
				// Heads fill the slots from 0 upward, one for each online player, the clicker
				// included.
				inv.setItem(slot++, head);
			}
			p.openInventory(inv);
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Any inventory with this title, in any letter case, is treated as the teleporter menu.
		if(e.getInventory().getName().equalsIgnoreCase("§aTeleporter")) {
			// Every click in the open view is cancelled, so heads can't be taken or moved.
			e.setCancelled(true);
			if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.SKULL_ITEM) {
				Player p = (Player) e.getWhoClicked();
				// The head's owner names the player to teleport to, who may have left meanwhile.
				Player t = Bukkit.getPlayer(((SkullMeta) e.getCurrentItem().getItemMeta()).getOwner());
				if(t != null) {
					p.teleport(t);
					p.sendMessage(Main.prefix + "Du wurdest zu §a" + t.getName() + " §7teleportiert!");
				} else {
					p.sendMessage(Main.prefix + "§cDieser Spieler ist nicht online!");
				}
			}
		}
	}

}
