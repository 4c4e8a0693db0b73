// Stand-in for Bukkit's org.bukkit.potion.PotionEffectType: the effects the SkyPvP plug-ins give.
package org.bukkit.potion;

public final class PotionEffectType {

	public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
	public static final PotionEffectType FIRE_RESISTANCE = new PotionEffectType("FIRE_RESISTANCE");
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
