// Stand-in for Bukkit's org.bukkit.event.player.PlayerMoveEvent: unless cancelled, the player
// then stands at getTo().
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;

public class PlayerMoveEvent extends CancellableEvent {

	private final Player player;
	/**
	 * Only the destination, and fixed; Bukkit's event also has getFrom and setTo.
	 */
	private final Location to;

	public PlayerMoveEvent(Player player, Location to) {
		this.player = player;
		this.to = to;
	}

	public Player getPlayer() {
		return player;
	}

	public Location getTo() {
		return to;
	}
}
