// Stand-in for Bukkit's org.bukkit.event.entity.EntityDamageEvent: unless cancelled, the health
// falls by the damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.CancellableEvent;

public class EntityDamageEvent extends CancellableEvent {

	public enum DamageCause {
		CONTACT, ENTITY_ATTACK, PROJECTILE, SUFFOCATION, FALL, FIRE, FIRE_TICK, LAVA, DROWNING, VOID, CUSTOM
	}

	private final Entity entity;
	private final DamageCause cause;
	/**
	 * Final here, with no setter; Bukkit's event lets handlers change the damage through
	 * setDamage.
	 */
	private final double damage;

	public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
		this.entity = entity;
		this.cause = cause;
		this.damage = damage;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public double getDamage() {
		return damage;
	}
}
