/*
 * Lets holders of skypvp.report.spec watch a reported online player. The single argument is looked
 * up, and the target must be in ReportCommand.reportet. The watcher is then added to the static
 * spec list, hidden from that target, teleported to them and shown the next commands. Wrong
 * argument count, an unknown or unreported name, a missing permission and console senders each get
 * their own message; every path returns true.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpecCommand implements CommandExecutor {

	/**
	 * Watchers are added on each successful /spec and never removed by this class, so repeated use
	 * adds the same Player again.
	 */
	public static ArrayList<Player> spec = new ArrayList<Player>();

	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("spec")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (p.hasPermission("skypvp.report.spec")) {
					if (args.length == 1) {
						Player t = Bukkit.getPlayer(args[0]);
						if (t != null) {

							// Only targets in ReportCommand.reportet, those reported with a valid
							// reason, can be watched.
							if (ReportCommand.reportet.contains(t)) {

								spec.add(p);
								// hidePlayer affects only t's view; other players still see p.
								t.hidePlayer(p);
								// This is a one-time move to the target's current position; p does
								// not follow t afterwards.
								p.teleport(t);
								p.sendMessage(Main.prefix
										+ "Du beobachtest nun den Spieler "
										+ "§a" + t.getName() + " §7!");
								p.sendMessage(Main.prefix
										+ "Um den Report anzunehmen gebe ein §a§l/report annehmen <Grund>");
								p.sendMessage(Main.prefix
										+ "Um den Report abzulehnen gebe ein §c§l/report ablehnen");

							} else {

								p.sendMessage(Main.prefix + "§cDer Spieler "
										+ "§a" + t.getName() + " §cwurde nicht reportet!");
							}

						} else {

							p.sendMessage(Main.prefix + "§cDer Spieler "
									+ "§a" + args[0] + " §cwurde nicht gefunden!");

						}

					} else {

						p.sendMessage(Main.prefix + "§cBitte benutze /spec <Spieler>");

					}

				} else {

					p.sendMessage(Main.noperms);

				}

			} else {

				cs.sendMessage(Main.nocons);

			}

		}
		return true;

	}
}
