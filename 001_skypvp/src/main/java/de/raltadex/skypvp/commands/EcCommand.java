/*
 * Opens the sender's ender chest when the player holds skypvp.ec, and answers anyone else with the
 * plugin's no-permission or players-only message.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /ec and /enderchest: opens the sender's own ender chest.
 */
public class EcCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// getName gives the registered command, so the alias /enderchest passes this check too.
		if (cmd.getName().equalsIgnoreCase("ec")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (p.hasPermission("skypvp.ec")) {
					p.openInventory(p.getEnderChest());
				} else {
					p.sendMessage(Main.noperms);
				}
			} else {
				cs.sendMessage(Main.nocons);
			}
		}
		return false;
	}

}
