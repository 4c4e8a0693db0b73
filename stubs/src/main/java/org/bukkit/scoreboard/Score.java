// Stand-in for Bukkit's org.bukkit.scoreboard.Score.
package org.bukkit.scoreboard;

public class Score {

	private Integer score;

	public int getScore() {
		return score == null ? 0 : score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public boolean isScoreSet() {
		return score != null;
	}
}
