/*
 * Switches maintenance mode with /wartungen an or aus, usable by the console as well as by players
 * holding skypvp.wartungen or operator status. The flag lives in Main.wartung and is saved to the
 * plugin config as Wartung.Status.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WartungenCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("wartungen")) {
			if (cs.hasPermission("skypvp.wartungen") || cs.isOp()) {
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("an")) {
						Main.wartung = true;
						cs.sendMessage(Main.prefix + "Du hast den Wartungs-Modus aktiviert!");
						// Switching on immediately kicks every online player lacking
						// skypvp.wartungen.join with a framed maintenance notice; switching off
						// kicks no one.
						for (Player all : Bukkit.getOnlinePlayers()) {
							if (!(all.hasPermission("skypvp.wartungen.join"))) {
								all.kickPlayer(Main.prefix
										+ "\n§8§l§m----------------------\n  \n§cDas Netzwerk ist in Wartungen! \n  \n§8§l§m----------------------");
							}
						}
					} else if (args[0].equalsIgnoreCase("aus")) {
						Main.wartung = false;
						cs.sendMessage(Main.prefix + "§cDu hast den Wartungs-Modus deaktiviert!");
					} else {
						cs.sendMessage(Main.prefix + "§cBitte benutze /wartungen <an,aus>");
					}
					// This runs after any single argument, so even an unknown word saves the
					// current flag unchanged.
					Main.pl.getConfig().set("Wartung.Status", Main.wartung);
					Main.pl.saveConfig();
					return true;
				} else {
					cs.sendMessage(Main.prefix + "§cBitte benutze /wartungen <an,aus>");
				}

			} else {
				cs.sendMessage(Main.noperms);
				return false;
			}
		}
		return false;
	}

}
