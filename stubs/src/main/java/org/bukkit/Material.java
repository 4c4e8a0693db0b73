// Stand-in for Bukkit 1.8.8's org.bukkit.Material: the materials the SkyPvP plug-ins and the host
// use, with their 1.8 ids (002's free signs name an item by id).
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), WORKBENCH(58), SIGN_POST(63), WALL_SIGN(68), ENDER_CHEST(130), STAINED_GLASS_PANE(160),
	BARRIER(166), BOW(261), ARROW(262), DIAMOND(264), IRON_SWORD(267), DIAMOND_SWORD(276),
	LEATHER_CHESTPLATE(299), CHAINMAIL_CHESTPLATE(303), IRON_HELMET(306), IRON_CHESTPLATE(307), IRON_LEGGINGS(308),
	IRON_BOOTS(309), DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313),
	GOLD_CHESTPLATE(315), GOLDEN_APPLE(322), SNOW_BALL(332), PAPER(339), BOOK(340), COMPASS(345), FISHING_ROD(346),
	INK_SACK(351), COOKED_BEEF(364), ENDER_PEARL(368), SKULL_ITEM(397);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** The material with that id, or null. */
	public static Material getMaterial(int id) {
		for (Material m : values())
			if (m.id == id)
				return m;
		return null;
	}
}
