package de.raltadex.skypvp.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
	
	/**
	 * The subid becomes the item's data value, for example 15 for a black glass pane.
	 */
	public static ItemStack createItem(Material material, int subid, int amount, String displayName){
		// The cast to short wraps values outside its range, so subid 65536 becomes 0.
		ItemStack item = new ItemStack(material, amount, (short) subid);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		return item;
	}

}
