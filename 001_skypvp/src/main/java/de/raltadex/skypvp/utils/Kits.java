/*
 * Holds two static kit givers that load a player's inventory with named gear through
 * ItemBuilder.createItem. Prime has the same contents as the first-join kit but a Prime label.
 * Premium upgrades the boots and helmet to diamond and adds a fishing rod. Neither method clears
 * the inventory, so items are added alongside what the player holds, and the armour setters
 * overwrite worn pieces.
 */
package de.raltadex.skypvp.utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class Kits {
	
	/**
	 * Gives iron boots and helmet with diamond leggings and chestplate; the sword, bow, 16 arrows,
	 * 12 beef and 10 golden apples fill free slots in this order.
	 */
	public static void Prime(Player p){
		p.getInventory().addItem(ItemBuilder.createItem(Material.DIAMOND_SWORD, 0, 1, "§c§lPrime §8│ §7Schwert"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.BOW, 0, 1, "§c§lPrime §8│ §7Bogen"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.ARROW, 0, 16, "§c§lPrime §8│ §7Pfeile"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.COOKED_BEEF, 0, 12, "§c§lPrime §8│ §7Stake"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.GOLDEN_APPLE, 0, 10, "§c§lPrime §8│ §7Gold Apfel"));
		p.getInventory().setBoots(ItemBuilder.createItem(Material.IRON_BOOTS, 0, 1, "§C§lPrime §8│ §7Schuhe"));
		p.getInventory().setLeggings(ItemBuilder.createItem(Material.DIAMOND_LEGGINGS, 0, 1, "§c§lPrime §8│ §7Hose"));
		p.getInventory().setChestplate(ItemBuilder.createItem(Material.DIAMOND_CHESTPLATE, 0, 1, "§c§lPrime §8│ §7Brustplatte"));
		p.getInventory().setHelmet(ItemBuilder.createItem(Material.IRON_HELMET, 0, 1, "§c§lPrime §8│ §7Helm"));
	}
	
	/**
	 * Differs from Prime only in its full diamond armour and the extra fishing rod.
	 */
	public static void Premium(Player p){
		p.getInventory().addItem(ItemBuilder.createItem(Material.DIAMOND_SWORD, 0, 1, "§6§lPremium §8│ §7Schwert"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.BOW, 0, 1, "§6§lPremium §8│ §7Bogen"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.ARROW, 0, 16, "§6§lPremium §8│ §7Pfeile"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.COOKED_BEEF, 0, 12, "§6§lPremium §8│ §7Stake"));
		p.getInventory().addItem(ItemBuilder.createItem(Material.GOLDEN_APPLE, 0, 10, "§6§lPremium §8│ §7Gold Apfel"));
		p.getInventory().setBoots(ItemBuilder.createItem(Material.DIAMOND_BOOTS, 0, 1, "§6§lPremium §8│ §7Schuhe"));
		p.getInventory().setLeggings(ItemBuilder.createItem(Material.DIAMOND_LEGGINGS, 0, 1, "§6§lPremium §8│ §7Hose"));
		p.getInventory().setChestplate(ItemBuilder.createItem(Material.DIAMOND_CHESTPLATE, 0, 1, "§6§lPremium §8│ §7Brustplatte"));
		p.getInventory().setHelmet(ItemBuilder.createItem(Material.DIAMOND_HELMET, 0, 1, "§6§lPremium §8│ §7Helm"));
		// The rod is added last, so it takes the next free slot after the golden apples.
		p.getInventory().addItem(ItemBuilder.createItem(Material.FISHING_ROD, 0, 1, "§6§lPremium §8│ §7Angel"));
	}

}
