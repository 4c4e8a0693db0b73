/*
 * Draws a per-player sidebar by sending raw 1.8 server packets straight to the player's
 * connection, so the server-side Bukkit scoreboards are never touched. A throwaway scoreboard and
 * objective exist only to build the packets: first remove, create and display packets for the
 * objective, then one score packet per line. Lines are ordered by score, from 13 at the top down
 * to 1. Score 8 is the rank line, picked from the first matching PermissionsEx group. Coins and
 * player counts are read only when the method is called, so the sidebar must be sent again to
 * refresh them.
 */
package de.raltadex.skypvp.utils;

import de.raltadex.skypvp.main.Main;

import net.minecraft.server.v1_8_R3.IScoreboardCriteria;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardDisplayObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardObjective;
import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardScore;
import net.minecraft.server.v1_8_R3.ScoreboardObjective;
import net.minecraft.server.v1_8_R3.ScoreboardScore;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Scoreboard {

	public static void sendScoreboard(Player p){
		
			// A new board is built on each call and never registered with the server; it only
			// supplies the objects the packet constructors need.
			net.minecraft.server.v1_8_R3.Scoreboard board = new net.minecraft.server.v1_8_R3.Scoreboard();
	        ScoreboardObjective obj = board.registerObjective("§8» §6" + Main.servername, IScoreboardCriteria.b);
	        // mode 1 removes the old objective, mode 0 creates it again; display slot 1 is the sidebar
	        PacketPlayOutScoreboardObjective removePacket = new PacketPlayOutScoreboardObjective(obj, 1);
	        PacketPlayOutScoreboardObjective createPacket = new PacketPlayOutScoreboardObjective(obj, 0);
	        PacketPlayOutScoreboardDisplayObjective display = new PacketPlayOutScoreboardDisplayObjective(1, obj);
	        obj.setDisplayName("§8» §6" + Main.servername);
	        // Each line's text is its key, so the blank-looking lines use different color codes
	        // and numbers of spaces to stay distinct; two equal strings would merge into one line.
	        ScoreboardScore s04 = new ScoreboardScore(board, obj, "§c     ");
	        ScoreboardScore s05 = new ScoreboardScore(board, obj, "§7Coins§8:");
	        // Reads the balance from CoinManager's in-memory config at call time.
	        ScoreboardScore s06 = new ScoreboardScore(board, obj, " §8× §e" + CoinManager.getcoins(p.getUniqueId()));
	        ScoreboardScore s07 = new ScoreboardScore(board, obj, "§c       ");
	        ScoreboardScore s08 = new ScoreboardScore(board, obj, "§7Rang§8:");
	        ScoreboardScore s10 = new ScoreboardScore(board, obj, "§f     ");
	        ScoreboardScore s11 = new ScoreboardScore(board, obj, "§7Online§8: ");
	        // Online count and slot limit are taken when the method runs, for example "12 ┃ 50".
	        ScoreboardScore s15 = new ScoreboardScore(board, obj, " §8× §e" + Bukkit.getOnlinePlayers().size() + " §8┃§6 " + Bukkit.getMaxPlayers());
	        ScoreboardScore s16 = new ScoreboardScore(board, obj, "§b   ");
	        ScoreboardScore s17 = new ScoreboardScore(board, obj, "§7TeamSpeak§8:");
	        ScoreboardScore s18 = new ScoreboardScore(board, obj, " §8× §e" + Main.teamspeakip);
	        ScoreboardScore s19 = new ScoreboardScore(board, obj, "§d           ");
	        // The client sorts sidebar lines by score, highest first, so the order of setScore
	        // calls does not matter. Score 8 is left free for the rank line sent below.
	        s04.setScore(13);
	        s05.setScore(12);
	        s06.setScore(11);
	        s07.setScore(10);
	        s08.setScore(9);
	        s10.setScore(7);
	        s11.setScore(6);
	        s15.setScore(5);
	        s16.setScore(4);
	        s17.setScore(3);
	        s18.setScore(2);
	        s19.setScore(1);
	        PacketPlayOutScoreboardScore ps04 = new PacketPlayOutScoreboardScore(s04);
	        PacketPlayOutScoreboardScore ps05 = new PacketPlayOutScoreboardScore(s05);
	        PacketPlayOutScoreboardScore ps06 = new PacketPlayOutScoreboardScore(s06);
	        PacketPlayOutScoreboardScore ps07 = new PacketPlayOutScoreboardScore(s07);
	        PacketPlayOutScoreboardScore ps08 = new PacketPlayOutScoreboardScore(s08);
	        PacketPlayOutScoreboardScore ps10 = new PacketPlayOutScoreboardScore(s10);
	        PacketPlayOutScoreboardScore ps11 = new PacketPlayOutScoreboardScore(s11);
	        PacketPlayOutScoreboardScore ps15 = new PacketPlayOutScoreboardScore(s15);
	        PacketPlayOutScoreboardScore ps16 = new PacketPlayOutScoreboardScore(s16);
	        PacketPlayOutScoreboardScore ps17 = new PacketPlayOutScoreboardScore(s17);
	        PacketPlayOutScoreboardScore ps18 = new PacketPlayOutScoreboardScore(s18);
	        PacketPlayOutScoreboardScore ps19 = new PacketPlayOutScoreboardScore(s19);
	        // The objective must be removed, created and displayed before any score packet,
	        // because score packets refer to an objective the client has to know already.
	        sendPacket(p, removePacket);
	        sendPacket(p, createPacket);
	        sendPacket(p, display);
	        // Sending order does not set the on-screen order; the scores do.
	        sendPacket(p, ps04);
	        sendPacket(p, ps05);
	        sendPacket(p, ps06);
	        sendPacket(p, ps07);
	        sendPacket(p, ps08);
		
	        // Groups are checked from highest rank to lowest, and the first match wins, so a
	        // player in both Owner and Admin shows Owner. Each branch does a fresh user lookup by
	        // name.
	        if (PermissionsEx.getUser(p.getName()).inGroup("Owner")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §4Owner");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else if (PermissionsEx.getUser(p.getName()).inGroup("Admin")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §4Admin");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else if (PermissionsEx.getUser(p.getName()).inGroup("Developer")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §bDeveloper");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else if (PermissionsEx.getUser(p.getName()).inGroup("SrModerator")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §cSrModerator");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else if (PermissionsEx.getUser(p.getName()).inGroup("Moderator")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §cModerator");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else if (PermissionsEx.getUser(p.getName()).inGroup("Supporter")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §9Supporter");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else if (PermissionsEx.getUser(p.getName()).inGroup("Builder")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §eBuilder");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else if (PermissionsEx.getUser(p.getName()).inGroup("YouTuber")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §5YouTuber");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else if (PermissionsEx.getUser(p.getName()).inGroup("Premium+")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §ePremium+");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else if (PermissionsEx.getUser(p.getName()).inGroup("Venix")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §aVenix");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else if (PermissionsEx.getUser(p.getName()).inGroup("Phantom")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §5Phantom");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else if (PermissionsEx.getUser(p.getName()).inGroup("God")) {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §eGod");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        } else {
	            ScoreboardScore s09 = new ScoreboardScore(board, obj, " §8× §7Spieler");
	            s09.setScore(8);
	            PacketPlayOutScoreboardScore ps09 = new PacketPlayOutScoreboardScore(s09);
	            sendPacket(p, ps09);
	        }
	        // Lines with scores 7 to 1 go out after the rank line.
	        sendPacket(p, ps10);
	        sendPacket(p, ps11);
	        sendPacket(p, ps15);
	        sendPacket(p, ps16);
	        sendPacket(p, ps17);
	        sendPacket(p, ps18);
	        sendPacket(p, ps19);
	    }
	
	/**
	 * The cast throws ClassCastException for any Player that is not a CraftPlayer, so this only
	 * runs on a CraftBukkit server matching the imported package version.
	 */
	public static void sendPacket(Player p, Packet packet) {
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		}
}
