// Stand-in for Bukkit's org.bukkit.entity.Entity: something in the world; as in 1.8 every entity
// is also a CommandSender.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public abstract class Entity implements CommandSender {

	protected final Server server;
	protected Location location;
	private final UUID id;
	private String customName;
	private boolean customNameVisible;
	private int fireTicks;

	protected Entity(Server server, Location location, UUID id) {
		this.server = server;
		this.location = location.clone();
		this.id = id;
	}

	public UUID getUniqueId() {
		return id;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Always moves and returns true; Bukkit's teleport returns false when it cannot move the
	 * entity, as when it carries a passenger.
	 */
	public boolean teleport(Location to) {
		location = to.clone();
		return true;
	}

	public boolean teleport(Entity to) {
		return teleport(to.getLocation());
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public void remove() {
		getWorld().remove(this);
	}

	public void sendMessage(String message) {
	}

	public String getName() {
		return customName != null ? customName : getClass().getSimpleName();
	}

	public boolean hasPermission(String permission) {
		return isOp();
	}

	public boolean isOp() {
		return false;
	}
}
