/*
 * Re-equips a player after respawning with a fixed kit. The inventory is cleared, then an iron
 * sword, a bow, 16 arrows, 12 cooked beef and 5 golden apples are added, and full iron armour is
 * put on.
 */
package de.raltadex.skypvp.utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class RespawnItems {
	
	public static void run(Player p){
		// Clearing first is what makes the slot comments below hold: on an empty inventory addItem
		// fills slots from the first one onward, so the sword lands in the first slot.
		p.getInventory().clear();
		p.getInventory().addItem(ItemBuilder.createItem(Material.IRON_SWORD, 0, 1, "§A§lRespawn §8│ §7Schwert")); //Slot 1
		p.getInventory().addItem(ItemBuilder.createItem(Material.BOW, 0, 1, "§A§lRespawn §8│ §7Bogen")); //Slot 2
		p.getInventory().addItem(ItemBuilder.createItem(Material.ARROW, 0, 16, "§A§lRespawn §8│ §7Pfeile")); //Slot 3
		p.getInventory().addItem(ItemBuilder.createItem(Material.COOKED_BEEF, 0, 12, "§A§lRespawn §8│ §7Stake")); //Slot 4
		p.getInventory().addItem(ItemBuilder.createItem(Material.GOLDEN_APPLE, 0, 5, "§A§lRespawn §8│ §7Gold Apfel")); // Slot 5
		p.getInventory().setBoots(ItemBuilder.createItem(Material.IRON_BOOTS, 0, 1, "§A§lRespawn §8│ §7Schuhe"));
		p.getInventory().setLeggings(ItemBuilder.createItem(Material.IRON_LEGGINGS, 0, 1, "§A§lRespawn §8│ §7Hose"));
		p.getInventory().setChestplate(ItemBuilder.createItem(Material.IRON_CHESTPLATE, 0, 1, "§A§lRespawn §8│ §7Brustplatte"));
		p.getInventory().setHelmet(ItemBuilder.createItem(Material.IRON_HELMET, 0, 1, "§A§lRespawn §8│ §7Helm"));
	}

}
