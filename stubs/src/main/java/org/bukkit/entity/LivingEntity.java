// Stand-in for Bukkit's org.bukkit.entity.LivingEntity: health and potion effects.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public abstract class LivingEntity extends Entity {

	protected double health = 20, maxHealth = 20;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();

	protected LivingEntity(Server server, Location location, UUID id) {
		super(server, location, id);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double value) {
		if (value < 0 || value > maxHealth)
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + "(" + value + ")");
		health = value;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double value) {
		maxHealth = value;
		if (health > value)
			health = value;
	}

	/**
	 * Subtracts straight from health and fires no EntityDamageEvent, unlike Bukkit, where armour
	 * and damage events apply.
	 */
	public void damage(double amount) {
		setHealth(Math.max(0, health - amount));
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}
}
