// Stand-in for the 1.8.8 server's (v1_8_R3) PacketPlayOutScoreboardDisplayObjective: shows an objective in a
// slot; slot 1 is the sidebar.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardDisplayObjective implements Packet {

	final int slot;
	final String name;

	public PacketPlayOutScoreboardDisplayObjective(int slot, ScoreboardObjective objective) {
		this.slot = slot;
		this.name = objective == null ? "" : objective.getName();
	}
}
