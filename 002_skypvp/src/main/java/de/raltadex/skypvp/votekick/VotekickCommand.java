/*
 * Runs one vote kick at a time against an online player named by the single argument. The votes go
 * into a static Abstimmung that /ja and /nein fill. After 600 ticks a task ends the vote,
 * broadcasts both tallies and kicks the target only if the yes votes outnumber the no votes.
 */
package de.raltadex.skypvp.votekick;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.Abstimmung;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * /votekick PLAYER: one vote at a time; after 30 seconds a player with more yes (/ja) than no
 * (/nein) votes is kicked.
 */
public class VotekickCommand implements CommandExecutor {

	public static Abstimmung abstimmung = new Abstimmung();

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs.hasPermission("skypvp.votekick")) {
			if(args.length == 1) {
				// Bukkit.getPlayer looks only among online players, so an offline name gets the
				// "does not exist" reply. The variable is final so the scheduled task can read the
				// Player captured here.
				final Player t = Bukkit.getPlayer(args[0]);
				if(t == null) {
					cs.sendMessage(Main.prefix + "Der Spieler §e" + args[0] + " §7existiert §cnicht§8!");
				} else if(abstimmung.aktiv) {
					cs.sendMessage(Main.prefix + "Es läuft §cbereits §7ein §eVotekick§8!");
				} else {
					abstimmung.start();
					Bukkit.broadcastMessage(Main.prefix + "Es läuft ein §eVotekick §7gegen §e" + t.getName() + "§8!");
					Bukkit.broadcastMessage(Main.prefix + "Stimme mit §a/ja §7oder §c/nein §7ab§8!");
					// 30 seconds of server time, 20 ticks each
					new BukkitRunnable() {
						@Override
						public void run() {
							abstimmung.aktiv = false;
							Bukkit.broadcastMessage(Main.prefix + "Der §eVotekick §7gegen §e" + t.getName() + " §7ist vorbei§8! §aJa§8: §e" + abstimmung.ja + " §8┃ §cNein§8: §e" + abstimmung.nein);
							// The comparison is strict, so a tie such as 2 to 2, or 0 to 0 with no
							// votes at all, leaves the player on the server.
							if(abstimmung.ja > abstimmung.nein) {
								t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eVotekick");
							}
						}
					}.runTaskLater(Main.getInstance(), 30 * 20);
				}
			} else {
				cs.sendMessage(Main.prefix + "Benutze §c/votekick <Spieler>");
			}
		} else {
			cs.sendMessage(Main.noperms);
		}
		return false;
	}

}
