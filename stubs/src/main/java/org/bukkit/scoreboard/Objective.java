// Stand-in for Bukkit's org.bukkit.scoreboard.Objective: scores by entry, shown in a slot.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

	private final Scoreboard board;
	private final String name;
	private String displayName;
	final Map<String, Score> scores = new LinkedHashMap<String, Score>();

	Objective(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
		this.displayName = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		board.slots.values().remove(this);
		if (slot != null)
			board.slots.put(slot, this);
	}

	public Score getScore(String entry) {
		Score score = scores.get(entry);
		if (score == null) {
			score = new Score();
			scores.put(entry, score);
		}
		return score;
	}

	/** Host: the scores set, by entry. */
	public Map<String, Integer> getScores() {
		Map<String, Integer> set = new LinkedHashMap<String, Integer>();
		for (Map.Entry<String, Score> entry : scores.entrySet())
			if (entry.getValue().isScoreSet())
				set.put(entry.getKey(), entry.getValue().getScore());
		return set;
	}
}
