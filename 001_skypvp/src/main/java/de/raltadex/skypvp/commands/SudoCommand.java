/*
 * Lets any sender with skypvp.sudo, console included, make an online player run a command. Every
 * argument after the player name is joined with spaces and passed to performCommand, which takes
 * the command without a leading slash. The sender gets a confirmation that echoes the command with
 * a slash added.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SudoCommand implements CommandExecutor {
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("sudo")) {
			// No Player check is made, so the console can use this as long as it passes the
			// permission test.
			if (cs.hasPermission("skypvp.sudo")) {
				if (args.length >= 2) {

					Player t = Bukkit.getPlayer(args[0]);
					// For "/sudo Steve spawn" the string is "spawn " with a trailing space.
					String command = "";
					if (t != null) {
						// The loop starts at 1 so that args[0], the player name, is skipped.
						for (int i = 1; i < args.length; ++i) {
							command += args[i] + " ";
						}

						// performCommand runs the command as t, so t's permissions decide whether
						// it succeeds. The confirmation below is sent in either case.
						t.performCommand(command);
						cs.sendMessage(Main.prefix + "Der Spieler "
								+ "§a" + t.getName() + 
								" §7hat den Befehl " + "" + "§a" + "/" + command + " §7ausgeführt!");
						return false;
					}

					else {
						cs.sendMessage(Main.prefix + "§cDer Spieler " + "§a" + args[0] + " §cwurde nicht gefunden!");
					}

				} else {
					cs.sendMessage(Main.prefix + "§cBitte benutze /sudo <Spieler> <Command (OHNE / )>");
				}
			} else {
				cs.sendMessage(Main.noperms);
			}
		}

		return false;
	}
}
