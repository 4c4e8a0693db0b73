// Stand-in for Bukkit's org.bukkit.event.block.Action: the clicks the host performs.
package org.bukkit.event.block;

public enum Action {
	/**
	 * Bukkit's Action also has LEFT_CLICK_AIR, LEFT_CLICK_BLOCK and PHYSICAL.
	 */
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
