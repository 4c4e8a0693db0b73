// Stand-in for Bukkit's org.bukkit.inventory.Inventory: numbered slots of item stacks under a
// title. Stacks go in as copies; getItem gives the stack that lies in the slot.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {

	private final String title;
	protected final ItemStack[] contents;

	public Inventory(int size, String title) {
		this.title = title;
		this.contents = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return contents.length;
	}

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item == null ? null : item.clone();
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	/**
	 * Adds copies, topping up similar stacks first, as many in a slot as the material stacks (at
	 * most 64); returns what did not fit, by argument.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount(), max = items[i].getType().getMaxStackSize();
			for (int slot = 0; slot < contents.length && amount > 0; slot++)
				if (contents[slot] != null && contents[slot].isSimilar(items[i])) {
					int moved = Math.min(amount, max - contents[slot].getAmount());
					if (moved > 0) {
						contents[slot].setAmount(contents[slot].getAmount() + moved);
						amount -= moved;
					}
				}
			for (int slot = 0; slot < contents.length && amount > 0; slot++)
				if (contents[slot] == null) {
					contents[slot] = items[i].clone();
					contents[slot].setAmount(Math.min(amount, max));
					amount -= contents[slot].getAmount();
				}
			if (amount > 0) {
				ItemStack rest = items[i].clone();
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}

	/** Takes away as many similar items as each argument holds; returns what was not found. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int slot = 0; slot < contents.length && amount > 0; slot++)
				if (contents[slot] != null && contents[slot].isSimilar(items[i])) {
					int taken = Math.min(amount, contents[slot].getAmount());
					amount -= taken;
					if (taken == contents[slot].getAmount())
						contents[slot] = null;
					else
						contents[slot].setAmount(contents[slot].getAmount() - taken);
				}
			if (amount > 0) {
				ItemStack rest = items[i].clone();
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}

	public void clear() {
		java.util.Arrays.fill(contents, null);
	}

	/** Host: takes over the stacks of another inventory of the same size. */
	public void copyFrom(Inventory other) {
		for (int i = 0; i < contents.length; i++)
			contents[i] = other.contents[i] == null ? null : other.contents[i].clone();
	}

	/** Host: "TITLE: slot=item ..." for the console. */
	public String describe() {
		StringBuilder s = new StringBuilder(title).append(':');
		for (int i = 0; i < contents.length; i++)
			if (contents[i] != null)
				s.append(' ').append(i).append('=').append(describe(contents[i]));
		return s.toString();
	}

	/** Host: MATERIAL[:data][ xN] ["name"] [enchantments] [lore] for one stack. */
	public static String describe(ItemStack item) {
		StringBuilder s = new StringBuilder(item.getType().name());
		if (item.getDurability() != 0)
			s.append(':').append(item.getDurability());
		if (item.getAmount() != 1)
			s.append(" x").append(item.getAmount());
		if (item.hasItemMeta()) {
			org.bukkit.inventory.meta.ItemMeta meta = item.getItemMeta();
			if (meta.hasDisplayName())
				s.append(" \"").append(meta.getDisplayName()).append('"');
			if (meta.hasEnchants())
				s.append(' ').append(meta.getEnchants());
			if (meta.getLore() != null)
				s.append(' ').append(meta.getLore());
		}
		return s.toString();
	}
}
