// Stand-in for Bukkit's org.bukkit.event.block.BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockEvent {

	/**
	 * Carries only the player; Bukkit's event also holds the placed block and the item in hand.
	 */
	public BlockPlaceEvent(Player player) {
		super(player);
	}
}
