/*
 * Any player may ask, since no permission is checked; an argument gets the usage line and the
 * console the player-only message.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /ts: the TeamSpeak address from the config.
 */
public class TeamspeakCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(args.length == 0) {
				// Main.teamspeakip is read on each call, so the message shows whatever Main holds
				// at that moment.
				p.sendMessage(Main.prefix + "Unser §9Teamspeak§8: §e" + Main.teamspeakip + "§8!");
			} else {
				p.sendMessage(Main.prefix + "Benutze §c/ts");
			}
		} else {
			cs.sendMessage(Main.nocons);
		}
		return false;
	}

}
