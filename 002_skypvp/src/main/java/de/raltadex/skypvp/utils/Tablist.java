/*
 * Puts a player on one team of the shared Bukkit scoreboard, chosen by the first PermissionsEx
 * group that matches, from highest rank to lowest. It then sets the player's display name to that
 * team's prefix plus the name, and shows the scoreboard to the player. The two-digit start of each
 * team name orders them by plain string comparison, so "01Owner" sorts before "13Spieler".
 */
package de.raltadex.skypvp.utils;

import de.raltadex.skypvp.main.Main;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Tablist {

    /**
     * Copied from Main.sb when the class is first loaded, so Main.sb must be set before then; a
     * later reassignment of Main.sb is not seen here.
     */
    public static org.bukkit.scoreboard.Scoreboard sb = Main.sb;


    public static void checkTabPrefix(Player p) {
        String team = "";
        if (PermissionsEx.getUser(p).inGroup("Owner")) {
            team = "01Owner";
        } else if (PermissionsEx.getUser(p).inGroup("Admin")) {
            team = "02Admin";
        } else if (PermissionsEx.getUser(p).inGroup("Developer")) {
            team = "03Developer";
        } else if (PermissionsEx.getUser(p).inGroup("SrModerator")) {
            team = "04SrMod";
        } else if (PermissionsEx.getUser(p).inGroup("Moderator")) {
            team = "05Mod";
        } else if (PermissionsEx.getUser(p).inGroup("Supporter")) {
            team = "06Sup";
        } else if (PermissionsEx.getUser(p).inGroup("Builder")) {
            team = "07Builder";
        } else if (PermissionsEx.getUser(p).inGroup("YouTuber")) {
            team = "08YouTuber";
        } else if (PermissionsEx.getUser(p).inGroup("Premium+")) {
            team = "09Premiumplus";
        } else if (PermissionsEx.getUser(p).inGroup("Venix")) {
            team = "10Venix";
        } else if (PermissionsEx.getUser(p).inGroup("Phantom")) {
            team = "11Phantom";
        } else if (PermissionsEx.getUser(p).inGroup("God")) {
            team = "12God";
        } else {
            team = "13Spieler";
        }

        // getTeam returns null for a team that was never registered, so every name above must
        // already exist on this scoreboard or this line throws NullPointerException.
        sb.getTeam(team).addEntry(p.getName());
        p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName());
        p.setScoreboard(sb);

    }
}
