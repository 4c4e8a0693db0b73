/*
 * Runs one poll at a time for a sender with the umfrage right. The poll lives in a static
 * Abstimmung that /uja and /unein also use to record votes. Starting a poll resets the counts and
 * the voter list, and a task scheduled 600 ticks later closes it and broadcasts the tallies.
 */
package de.raltadex.skypvp.umfrage;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.Abstimmung;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * /umfrage QUESTION: one poll at a time, answered with /uja or /unein; after 30 seconds the counts
 * are announced.
 */
public class UmfrageCommand implements CommandExecutor {

	public static Abstimmung abstimmung = new Abstimmung();

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs.hasPermission("skypvp.umfrage")) {
			if(args.length >= 1) {
				// The shared Abstimmung holds a single set of counts, so a running poll blocks a
				// new one.
				if(abstimmung.aktiv) {
					cs.sendMessage(Main.prefix + "Es läuft §cbereits §7eine §eUmfrage§8!");
				} else {
					// Each argument is followed by one space, so "/umfrage Wetter gut?" gives the
					// question "Wetter gut? " with a trailing space.
					String frage = "";
					for(int i = 0; i < args.length; i++) {
						frage += args[i] + " ";
					}
					abstimmung.start();
					Bukkit.broadcastMessage(Main.prefix + "§eUmfrage§8: §7" + frage);
					Bukkit.broadcastMessage(Main.prefix + "Stimme mit §a/uja §7oder §c/unein §7ab§8!");
					// 30 seconds of server time, 20 ticks each
					new BukkitRunnable() {
						@Override
						public void run() {
							// Clearing aktiv first means later /uja or /unein calls get the "no
							// vote running" reply and cannot change the counts announced on the
							// next line.
							abstimmung.aktiv = false;
							Bukkit.broadcastMessage(Main.prefix + "Die §eUmfrage §7ist vorbei§8! §aJa§8: §e" + abstimmung.ja + " §8┃ §cNein§8: §e" + abstimmung.nein);
						}
					}.runTaskLater(Main.getInstance(), 30 * 20);
				}
			} else {
				cs.sendMessage(Main.prefix + "Benutze §c/umfrage <Frage>");
			}
		} else {
			cs.sendMessage(Main.noperms);
		}
		return false;
	}

}
