// Stand-in for Bukkit's org.bukkit.potion.PotionEffectType: the effects the SkyPvP plug-ins give.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW, FIRE_RESISTANCE, BLINDNESS
}
