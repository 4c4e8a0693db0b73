// Stand-in for Bukkit's org.bukkit.entity.PigZombie: a creature that spawnCreature makes.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;

public class PigZombie extends LivingEntity {

	public PigZombie(Server server, Location location) {
		super(server, location, UUID.randomUUID());
	}
}
