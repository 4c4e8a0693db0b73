// Stand-in for the 1.8.8 server's (v1_8_R3) PacketPlayOutScoreboardScore: sets one line's score, as it stands
// when the packet is made.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardScore implements Packet {

	final String entry, objective;
	final int score;

	public PacketPlayOutScoreboardScore(ScoreboardScore score) {
		this.entry = score.getPlayerName();
		this.objective = score.getObjective().getName();
		this.score = score.getScore();
	}
}
