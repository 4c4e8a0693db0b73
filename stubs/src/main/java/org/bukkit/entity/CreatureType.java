// Stand-in for Bukkit's org.bukkit.entity.CreatureType: the creatures the SkyPvP plug-ins spawn.
package org.bukkit.entity;

public enum CreatureType {
	/**
	 * Bukkit's CreatureType has many more constants.
	 */
	PIG_ZOMBIE, SKELETON
}
