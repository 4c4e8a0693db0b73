// Stand-in for Bukkit's org.bukkit.event.entity.EntityDamageByEntityEvent: damage from another
// entity, such as a player's hit.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {

	/**
	 * No damager is kept, unlike Bukkit, whose getDamager returns it.
	 */
	public EntityDamageByEntityEvent(Entity damagee, DamageCause cause, double damage) {
		super(damagee, cause, damage);
	}
}
