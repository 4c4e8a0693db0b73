// Stand-in for the 1.8.8 server's (v1_8_R3) IScoreboardCriteria: b is the dummy criteria.
package net.minecraft.server.v1_8_R3;

public class IScoreboardCriteria {

	public static final IScoreboardCriteria b = new IScoreboardCriteria();

	private IScoreboardCriteria() {
	}
}
