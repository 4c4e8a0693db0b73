/*
 * Gives a player a starter kit: a diamond sword, a bow, 16 arrows, 12 cooked beef and 10 golden
 * apples go into free inventory slots, and iron boots and helmet with diamond leggings and
 * chestplate are placed directly in the armour slots. Every item is built by
 * ItemBuilder.createItem with a FirstJoin-prefixed name string.
 */
package de.raltadex.skypvp.utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class FirstJoinItems {
	
	public static void run(Player p){
		// The inventory is not cleared first, so these items are added next to whatever the player
		// already holds, while the armour setters below replace any worn pieces.
		p.getInventory().addItem(ItemBuilder.createItem(Material.DIAMOND_SWORD, 0, 1, "§5§lFirstJoin §8│ §7Schwert"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.BOW, 0, 1, "§5§lFirstJoin §8│ §7Bogen"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.ARROW, 0, 16, "§5§lFirstJoin §8│ §7Pfeile"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.COOKED_BEEF, 0, 12, "§5§lFirstJoin §8│ §7Stake"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.GOLDEN_APPLE, 0, 10, "§5§lFirstJoin §8│ §7Gold Apfel"));
		p.getInventory().setBoots(ItemBuilder.createItem(Material.IRON_BOOTS, 0, 1, "§5§lFirstJoin §8│ §7Schuhe"));
		p.getInventory().setLeggings(ItemBuilder.createItem(Material.DIAMOND_LEGGINGS, 0, 1, "§5§lFirstJoin §8│ §7Hose"));
		p.getInventory().setChestplate(ItemBuilder.createItem(Material.DIAMOND_CHESTPLATE, 0, 1, "§5§lFirstJoin §8│ §7Brustplatte"));
		p.getInventory().setHelmet(ItemBuilder.createItem(Material.IRON_HELMET, 0, 1, "§5§lFirstJoin §8│ §7Helm"));
	}

}
