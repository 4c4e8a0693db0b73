package de.raltadex.skypvp.utils;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Sends the tab-list header and footer. Needs the CraftBukkit v1_8_R3 server classes.
 */
public class TablistHeaderFooter {

    /**
     * The packet goes to this one player only. Every player who should see the text needs their
     * own call.
     */
    public static void Tab(Player p, String header, String footer) {

        // Header and footer go into JSON text as they are, so they must not hold double quotes or
        // backslashes.
        IChatBaseComponent head = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header + "\"}");
        IChatBaseComponent foot = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer + "\"}");
        PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(head);

        // The packet's constructor takes only the header; the footer goes into its field "b".
        try {
            Field field = packet.getClass().getDeclaredField("b");
            field.setAccessible(true);
            field.set(packet, foot);
        } catch (Exception e) {
            // If the field cannot be set, the packet is still sent, with the header only.
            e.printStackTrace();
        }

        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
    }

}
