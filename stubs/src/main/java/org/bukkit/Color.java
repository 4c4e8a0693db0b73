// Stand-in for Bukkit's org.bukkit.Color: the named colours the SkyPvP plug-ins dye armour with.
package org.bukkit;

public final class Color {

	public static final Color BLUE = new Color(0x0000FF);
	public static final Color GRAY = new Color(0x808080);
	public static final Color GREEN = new Color(0x008000);
	public static final Color NAVY = new Color(0x000080);
	public static final Color PURPLE = new Color(0x800080);
	public static final Color RED = new Color(0xFF0000);
	public static final Color YELLOW = new Color(0xFFFF00);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	/**
	 * Bukkit's Color prints another form.
	 */
	@Override
	public String toString() {
		return String.format("#%06X", rgb);
	}
}
