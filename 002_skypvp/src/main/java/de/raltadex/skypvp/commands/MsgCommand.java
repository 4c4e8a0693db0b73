/*
 * Joins everything after the name into the text and sends two lines, one to the sender and one to
 * the receiver; no permission is needed.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /msg PLAYER TEXT: a private message to an online player; the sender sees it too.
 */
public class MsgCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(args.length >= 2) {
				// Bukkit.getPlayer looks only among online players, so an offline name gets the
				// not-exists message.
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null) {
					String msg = "";
					// /msg Bob hi there gives "hi there ", a trailing space included.
					for(int i = 1; i < args.length; i++) {
						msg += args[i] + " ";
					}
					p.sendMessage("§8» §6MSG §8┃ §7Du §8» §e" + t.getName() + " §8» §7" + msg);
					t.sendMessage("§8» §6MSG §8┃ §e" + p.getName() + " §8» §7Du §8» §7" + msg);
				} else {
					p.sendMessage(Main.prefix + "Der Spieler §e" + args[0] + " §7existiert §cnicht§8!");
				}
			} else {
				p.sendMessage(Main.prefix + "Benutze §c/msg <Spieler> <Nachricht>");
			}
		} else {
			cs.sendMessage(Main.nocons);
		}
		return false;
	}

}
