// Stand-in for Bukkit 1.8.8's org.bukkit.Material: the materials the SkyPvP plug-ins and the host
// use, with their 1.8 ids (002's free signs name an item by id) and how many stack in one slot.
package org.bukkit;

public enum Material {
	AIR(0, 0), STONE(1, 64), WORKBENCH(58, 64), SIGN_POST(63, 64), WALL_SIGN(68, 64), ENDER_CHEST(130, 64),
	STAINED_GLASS_PANE(160, 64), BARRIER(166, 64), BOW(261, 1), ARROW(262, 64), DIAMOND(264, 64), IRON_SWORD(267, 1),
	DIAMOND_SWORD(276, 1), LEATHER_CHESTPLATE(299, 1), CHAINMAIL_CHESTPLATE(303, 1), IRON_HELMET(306, 1),
	IRON_CHESTPLATE(307, 1), IRON_LEGGINGS(308, 1), IRON_BOOTS(309, 1), DIAMOND_HELMET(310, 1), DIAMOND_CHESTPLATE(311, 1),
	DIAMOND_LEGGINGS(312, 1), DIAMOND_BOOTS(313, 1), GOLD_CHESTPLATE(315, 1), GOLDEN_APPLE(322, 64), SNOW_BALL(332, 16),
	PAPER(339, 64), BOOK(340, 64), COMPASS(345, 64), FISHING_ROD(346, 1), INK_SACK(351, 64), COOKED_BEEF(364, 64),
	ENDER_PEARL(368, 16), SKULL_ITEM(397, 64);

	private final int id, maxStackSize;

	Material(int id, int maxStackSize) {
		this.id = id;
		this.maxStackSize = maxStackSize;
	}

	public int getId() {
		return id;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	/** The material with that id, or null. */
	public static Material getMaterial(int id) {
		for (Material m : values())
			if (m.id == id)
				return m;
		return null;
	}
}
