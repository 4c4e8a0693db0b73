// Stand-in for Bukkit's org.bukkit.event.block.BlockEvent: something a player does to a block;
// cancelled, the block stays as it was.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;

public abstract class BlockEvent extends CancellableEvent {

	private final Player player;

	protected BlockEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
