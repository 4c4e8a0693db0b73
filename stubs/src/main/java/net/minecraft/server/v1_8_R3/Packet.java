// Stand-in for the 1.8.8 server's (v1_8_R3) Packet: what PlayerConnection.sendPacket takes.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
