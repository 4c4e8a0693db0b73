// Stand-in for the 1.8.8 server's (v1_8_R3) Scoreboard: the board a plug-in builds its own packets from.
package net.minecraft.server.v1_8_R3;

public class Scoreboard {

	/**
	 * The server throws on a taken name and keeps the objective; this does neither.
	 */
	public ScoreboardObjective registerObjective(String name, IScoreboardCriteria criteria) {
		return new ScoreboardObjective(this, name, criteria);
	}
}
