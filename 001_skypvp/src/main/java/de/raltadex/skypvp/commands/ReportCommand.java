/*
 * Handles /report from a player against another online player: at least two arguments are needed,
 * the first is looked up as an online player and the second is matched, ignoring case, against
 * four reasons. A matching reason confirms to the reporter, appends the target to the static
 * reportet list that SpecCommand reads, and sends a framed notice to online holders of
 * skypvp.report.notify. An unknown reason, a self-report or a name that finds no one gets a red
 * message plus the Main.error sound, too few arguments get usage text, and a console sender gets
 * Main.nocons. Arguments after the second are ignored.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportCommand implements CommandExecutor {
	/**
	 * Read by SpecCommand to decide who may be spectated; a report with a valid reason adds its
	 * target.
	 */
	public static ArrayList<Player> reportet = new ArrayList<Player>();

	/**
	 * Every path returns true, so Bukkit never prints the command's own usage text; each outcome
	 * is reported by the messages below.
	 */
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		// Any other command name routed to this executor does nothing and still returns true.
		if (cmd.getName().equalsIgnoreCase("report")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;

				if (args.length >= 2) {
					Player t = Bukkit.getPlayer(args[0]);
					// The lookup is repeated rather than reusing t, and the comparison with p is
					// by reference. A null result and the sender's own Player both fall to the
					// else branch below.
					if (Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[0]) != p) {
						String reason = args[1];
						// The four reason branches differ only in the reason text. The reporter's
						// confirmation echoes args[1] as typed, while the staff notice prints the
						// fixed spelling. For example, "/report Steve hacking" confirms "hacking"
						// but notifies "Hacking".
						if (reason.equalsIgnoreCase("Hacking")) {
							p.sendMessage(Main.prefix + "Du hast den Spieler "
									+ "§a" + args[0] + " §7erfolgreich wegen "
									+ "§a" + args[1] + " §7reportet!");

							// A second report of the same player adds the Player again, so the
							// list can hold duplicates. SpecCommand's contains check only needs
							// one entry.
							reportet.add(t);
							// Every online player with skypvp.report.notify gets the block; with
							// none online the report reaches nobody.
							for (Player all : Bukkit.getOnlinePlayers()) {
								if (all.hasPermission("skypvp.report.notify")) {

									// Each notified player gets seven lines, each starting with
									// Main.prefix: frame, blank, reporter, reported name as typed,
									// reason, blank, frame.
									all.sendMessage(Main.prefix
											+ "§l§m]------------{ §a§lREPORT §7§l§m}------------[");
									all.sendMessage(Main.prefix + " ");
									all.sendMessage(Main.prefix + "Reporter: "
											+ "§a" + p.getName());
									all.sendMessage(Main.prefix
											+ "Reporteter Spieler: " + "§a"
											+ args[0]);
									all.sendMessage(Main.prefix + "Grund: "
											+ "§aHacking");
									all.sendMessage(Main.prefix + " ");
									all.sendMessage(Main.prefix
											+ "§l§m]------------{ §a§lREPORT §7§l§m}------------[");

								}
							}

						} else if (reason.equalsIgnoreCase("Trolling")) {
							p.sendMessage(Main.prefix + "Du hast den Spieler "
									+ "§a" + args[0] + " §7erfolgreich wegen "
									+ "§a" + args[1] + " §7reportet!");
							reportet.add(t);

							for (Player all : Bukkit.getOnlinePlayers()) {
								if (all.hasPermission("skypvp.report.notify")) {

									all.sendMessage(Main.prefix
											+ "§l§m]------------{ §a§lREPORT §7§l§m}------------[");
									all.sendMessage(Main.prefix + " ");
									all.sendMessage(Main.prefix + "Reporter: "
											+ "§a" + p.getName());
									all.sendMessage(Main.prefix
											+ "Reporteter Spieler: " + "§a"
											+ args[0]);
									all.sendMessage(Main.prefix + "Grund: "
											+ "§aTrolling");
									all.sendMessage(Main.prefix + " ");
									all.sendMessage(Main.prefix
											+ "§l§m]------------{ §a§lREPORT §7§l§m}------------[");

								}
							}
						} else if (reason.equalsIgnoreCase("Werbung")) {
							p.sendMessage(Main.prefix + "Du hast den Spieler "
									+ "§a" + args[0] + " §7erfolgreich wegen "
									+ "§a" + args[1] + " §7reportet!");
							reportet.add(t);

							for (Player all : Bukkit.getOnlinePlayers()) {
								if (all.hasPermission("skypvp.report.notify")) {

									all.sendMessage(Main.prefix
											+ "§l§m]------------{ §a§lREPORT §7§l§m}------------[");
									all.sendMessage(Main.prefix + " ");
									all.sendMessage(Main.prefix + "Reporter: "
											+ "§a" + p.getName());
									all.sendMessage(Main.prefix
											+ "Reporteter Spieler: " + "§a"
											+ args[0]);
									all.sendMessage(Main.prefix + "Grund: "
											+ "§aWerbung");
									all.sendMessage(Main.prefix + " ");
									all.sendMessage(Main.prefix
											+ "§l§m]------------{ §a§lREPORT §7§l§m}------------[");

								}
							}
						} else if (reason.equalsIgnoreCase("Beleidigung")) {
							p.sendMessage(Main.prefix + "Du hast den Spieler "
									+ "§a" + args[0] + " §7erfolgreich wegen "
									+ "§a" + args[1] + " §7reportet!");
							reportet.add(t);

							for (Player all : Bukkit.getOnlinePlayers()) {
								if (all.hasPermission("skypvp.report.notify")) {

									all.sendMessage(Main.prefix
											+ "§l§m]------------{ §a§lREPORT §7§l§m}------------[");
									all.sendMessage(Main.prefix + " ");
									all.sendMessage(Main.prefix + "Reporter: "
											+ "§a" + p.getName());
									all.sendMessage(Main.prefix
											+ "Reporteter Spieler: " + "§a"
											+ args[0]);
									all.sendMessage(Main.prefix + "Grund: "
											+ "§aBeleidigung");
									all.sendMessage(Main.prefix + " ");
									all.sendMessage(Main.prefix
											+ "§l§m]------------{ §a§lREPORT §7§l§m}------------[");

								}
							}

						} else {
							// An unknown reason leaves reportet unchanged and notifies no one.
							p.sendMessage(Main.prefix
									+ "§cBitte benutze einen der Folgenden Gründen: Hacking/Trolling/Beleidigung/Werbung");
							p.playSound(p.getEyeLocation(), Main.error, 10, 10);
						}

					} else {
						// This branch covers two cases, told apart by looking the name up again:
						// the sender named themselves, or no online player matched.
						if (Bukkit.getPlayer(args[0]) == p) {
							p.sendMessage(Main.prefix
									+ "§cDu kannst dich nicht selbst reporten!");
						} else {
							p.sendMessage(Main.prefix + "§cDer Spieler " + "§a"
									+ args[0] + " §cwurde nicht gefunden!");
						}
						p.playSound(p.getEyeLocation(), Main.error, 10, 10);
					}
				} else {
					// Unlike the other failures, too few arguments play no error sound.
					p.sendMessage(Main.prefix
							+ "§cBitte benutze /report <Spieler> <Grund>");
				}
			} else {
				cs.sendMessage(Main.nocons);
			}
		}
		return true;
	}
}
