// Stand-in for the 1.8.8 server's (v1_8_R3) ScoreboardScore: one line of an objective.
package net.minecraft.server.v1_8_R3;

public class ScoreboardScore {

	private final ScoreboardObjective objective;
	private final String name;
	private int score;

	/**
	 * The board is ignored in this stub; the server's class keeps it.
	 */
	public ScoreboardScore(Scoreboard board, ScoreboardObjective objective, String name) {
		this.objective = objective;
		this.name = name;
	}

	public ScoreboardObjective getObjective() {
		return objective;
	}

	public String getPlayerName() {
		return name;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
