// Stand-in for Bukkit's org.bukkit.entity.Item: a stack lying on the ground.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {

	private final ItemStack stack;

	public Item(Server server, Location location, ItemStack stack) {
		super(server, location, UUID.randomUUID());
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}
}
