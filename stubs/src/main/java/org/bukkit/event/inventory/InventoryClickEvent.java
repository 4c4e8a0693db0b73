// Stand-in for Bukkit's org.bukkit.event.inventory.InventoryClickEvent: a click in an open view;
// getInventory() is the open (top) inventory, raw slots past it are the player's own.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends CancellableEvent {

	private final Player whoClicked;
	private final Inventory inventory;
	private final int rawSlot, slot;
	private final ItemStack current;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, int rawSlot, int slot, ItemStack current) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
		this.slot = slot;
		this.current = current;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public int getSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		return current;
	}
}
