// Stand-in for Bukkit's org.bukkit.inventory.PlayerInventory: 36 slots (0-8 the hotbar), the
// four armour slots and the held slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	private final ItemStack[] armor = new ItemStack[4];
	private int held;

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	/** The held stack; an empty hand holds AIR (amount 0, no item meta), as on a server. */
	public ItemStack getItemInHand() {
		ItemStack item = getItem(held);
		return item != null ? item : new ItemStack(org.bukkit.Material.AIR, 0);
	}

	public int getHeldItemSlot() {
		return held;
	}

	public void setHeldItemSlot(int slot) {
		held = slot;
	}

	public ItemStack getHelmet() {
		return armor[3];
	}

	public void setBoots(ItemStack item) {
		armor[0] = item == null ? null : item.clone();
	}

	public void setLeggings(ItemStack item) {
		armor[1] = item == null ? null : item.clone();
	}

	public void setChestplate(ItemStack item) {
		armor[2] = item == null ? null : item.clone();
	}

	public void setHelmet(ItemStack item) {
		armor[3] = item == null ? null : item.clone();
	}

	@Override
	public void copyFrom(Inventory other) {
		super.copyFrom(other);
		if (other instanceof PlayerInventory)
			for (int i = 0; i < 4; i++)
				armor[i] = ((PlayerInventory) other).armor[i];
	}

	@Override
	public String describe() {
		StringBuilder s = new StringBuilder(super.describe());
		String[] names = { "boots", "leggings", "chestplate", "helmet" };
		for (int i = 0; i < 4; i++)
			if (armor[i] != null)
				s.append(' ').append(names[i]).append('=').append(describe(armor[i]));
		return s.toString();
	}
}
