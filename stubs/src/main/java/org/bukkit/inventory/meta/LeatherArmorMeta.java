// Stand-in for Bukkit's org.bukkit.inventory.meta.LeatherArmorMeta: the armour's dye colour.
package org.bukkit.inventory.meta;

import java.util.Objects;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {

	private Color color;

	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public boolean isEmpty() {
		return super.isEmpty() && color == null;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Objects.equals(color, ((LeatherArmorMeta) o).color);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), color);
	}
}
