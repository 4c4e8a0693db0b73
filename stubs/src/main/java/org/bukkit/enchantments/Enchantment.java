// Stand-in for Bukkit's org.bukkit.enchantments.Enchantment: the enchantments the SkyPvP
// plug-ins put on items.
package org.bukkit.enchantments;

/**
 * Bukkit's Enchantment is an abstract class, not an enum.
 */
public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, THORNS, DAMAGE_ALL, KNOCKBACK, DURABILITY
}
