// Stand-in for Bukkit's org.bukkit.event.block.BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockBreakEvent extends BlockEvent {

	/**
	 * Holds no block, unlike Bukkit's event, which also carries the broken block.
	 */
	public BlockBreakEvent(Player player) {
		super(player);
	}
}
