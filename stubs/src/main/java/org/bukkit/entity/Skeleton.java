// Stand-in for Bukkit's org.bukkit.entity.Skeleton: a creature that spawnCreature makes.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;

public class Skeleton extends LivingEntity {

	public Skeleton(Server server, Location location) {
		super(server, location, UUID.randomUUID());
	}
}
