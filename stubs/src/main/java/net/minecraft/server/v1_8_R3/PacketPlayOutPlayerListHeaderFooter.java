// Stand-in for the 1.8.8 server's (v1_8_R3) PacketPlayOutPlayerListHeaderFooter: the tab list's header (a)
// and footer (b, which only reflection sets, as on the real server).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {

	private IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
		this.a = header;
	}

	String header() {
		return a == null ? null : a.getText();
	}

	String footer() {
		return b == null ? null : b.getText();
	}
}
