// Stand-in for Bukkit's org.bukkit.event.block.SignChangeEvent: the lines a player wrote on a
// sign; unless cancelled, the sign shows them as they stand after the handlers.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class SignChangeEvent extends BlockEvent {

	private final String[] lines;

	public SignChangeEvent(Player player, String[] lines) {
		super(player);
		this.lines = lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
