// Stand-in for Bukkit's org.bukkit.scoreboard.Team: a prefix and its entries (player names); an
// entry is in one team of a board at a time.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

public class Team {

	private final Scoreboard board;
	private final String name;
	private final Set<String> entries = new LinkedHashSet<String>();
	private String prefix = "";

	Team(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void addPlayer(OfflinePlayer player) {
		addEntry(player.getName());
	}

	public void addEntry(String entry) {
		Team old = board.getEntryTeam(entry);
		if (old != null)
			old.entries.remove(entry);
		entries.add(entry);
	}

	public boolean hasEntry(String entry) {
		return entries.contains(entry);
	}
}
