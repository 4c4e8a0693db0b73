// Stand-in for Bukkit's org.bukkit.entity.Item: a stack lying on the ground.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;

public class Item extends Entity {

	public Item(Server server, Location location) {
		super(server, location, UUID.randomUUID());
	}
}
