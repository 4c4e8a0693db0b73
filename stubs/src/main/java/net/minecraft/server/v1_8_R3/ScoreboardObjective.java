// Stand-in for the 1.8.8 server's (v1_8_R3) ScoreboardObjective.
package net.minecraft.server.v1_8_R3;

public class ScoreboardObjective {

	private final String name;
	private String displayName;

	/**
	 * The board and criteria are ignored in this stub; the server's class keeps both.
	 */
	public ScoreboardObjective(Scoreboard board, String name, IScoreboardCriteria criteria) {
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
}
