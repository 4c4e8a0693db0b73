/*
 * Joins all arguments into one line and broadcasts it with the sender's name to everyone online,
 * for players holding skypvp.werbung.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /werbung TEXT: the sender's advertisement to everyone; the right can be bought in the shop.
 */
public class WerbungCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.werbung")) {
				if(args.length >= 1) {
					String msg = "";
					// /werbung buy now gives "buy now ", trailing space included, sent in one
					// broadcast.
					for(int i = 0; i < args.length; i++) {
						msg += args[i] + " ";
					}
					Bukkit.broadcastMessage("§8» §6Werbung §8┃ §e" + p.getName() + " §8» §7" + msg);
				} else {
					p.sendMessage(Main.prefix + "Benutze §c/werbung <Nachricht>");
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
