// Stand-in for the 1.8.8 server's (v1_8_R3) PacketPlayOutScoreboardObjective: mode 0 creates the objective,
// 1 removes it, 2 renames it.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardObjective implements Packet {

	final String name, displayName;
	final int mode;

	public PacketPlayOutScoreboardObjective(ScoreboardObjective objective, int mode) {
		this.name = objective.getName();
		this.displayName = objective.getDisplayName();
		this.mode = mode;
	}
}
