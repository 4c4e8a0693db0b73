/*
 * Checks sender type, skypvp.ec and an empty argument list before opening; each failed check
 * answers with its own message.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the sender's own ender chest.
 */
public class EcCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.ec")) {
				if(args.length == 0) {
					// getEnderChest gives this player's ender chest inventory, the one any ender
					// chest block shows him, so items moved here are there too.
					p.openInventory(p.getEnderChest());
				} else {
					p.sendMessage(Main.prefix + "Benutze §c/ec");
				}
			} else {
				p.sendMessage(Main.noperms);
			}
		} else {
			cs.sendMessage(Main.nocons);
		}
		return false;
	}

}
