// Stand-in for Bukkit's org.bukkit.inventory.ItemStack: material, amount, data value and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {

	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	/** By 1.8 item id. */
	public ItemStack(int id, int amount) {
		this(byId(id), amount);
	}

	private static Material byId(int id) {
		Material type = Material.getMaterial(id);
		if (type == null)
			throw new IllegalArgumentException("no material with id " + id + " in the stand-in");
		return type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	/** A copy of the meta (SkullMeta for SKULL_ITEM, LeatherArmorMeta for leather armour). */
	public ItemMeta getItemMeta() {
		if (type == Material.AIR)
			return null;
		return meta != null ? meta.clone() : ItemMeta.of(type);
	}

	public boolean setItemMeta(ItemMeta meta) {
		// Any meta is taken and true returned; Bukkit answers false for meta that does not fit the
		// material.
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	/** True once a name, lore, enchantment (or skull owner, leather colour) is set. */
	public boolean hasItemMeta() {
		return meta != null && !meta.isEmpty();
	}

	/** The same item apart from the amount. */
	public boolean isSimilar(ItemStack other) {
		if (other == null || other.type != type || other.durability != durability || other.hasItemMeta() != hasItemMeta())
			return false;
		return !hasItemMeta() || meta.equals(other.meta);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.meta = meta == null ? null : meta.clone();
		return copy;
	}

	@Override
	public String toString() {
		return Inventory.describe(this);
	}
}
