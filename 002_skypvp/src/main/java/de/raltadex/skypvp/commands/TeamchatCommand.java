/*
 * Builds the text from all arguments and sends it line by line to the online players holding
 * skypvp.teamchat; a sender without that permission is refused before any text is built.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /tc TEXT: a line to every online holder of skypvp.teamchat, the sender included.
 */
public class TeamchatCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.teamchat")) {
				if(args.length >= 1) {
					String msg = "";
					// /tc hello all becomes "hello all " with a trailing space; the sender
					// receives it only because the check above required him to hold
					// skypvp.teamchat.
					for(int i = 0; i < args.length; i++) {
						msg += args[i] + " ";
					}
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(all.hasPermission("skypvp.teamchat")) {
							all.sendMessage("§8» §6Teamchat §8┃ §e" + p.getName() + " §8» §7" + msg);
						}
					}
				} else {
					p.sendMessage(Main.prefix + "Benutze §c/tc <Nachricht>");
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
