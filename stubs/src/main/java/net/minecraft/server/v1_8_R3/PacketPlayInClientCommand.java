// Stand-in for the 1.8.8 server's (v1_8_R3) PacketPlayInClientCommand: a client's request, such as the
// respawn from the death screen.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInClientCommand implements Packet {

	public enum EnumClientCommand {
		PERFORM_RESPAWN
	}

	final EnumClientCommand command;

	public PacketPlayInClientCommand(EnumClientCommand command) {
		this.command = command;
	}
}
