/*
 * Sends a staff chat line from /tc: a player holding skypvp.teamchat joins the arguments into one
 * message, and it goes to every online player with that same permission, the sender included.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamChatCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("tc")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;

				if (p.hasPermission("skypvp.teamchat")) {
					String msg = "";
					if (args.length > 0) {
						// Each argument is followed by a space, so /tc hi all builds "hi all "
						// with one trailing space.
						for (int i = 0; i < args.length; i++) {
							msg = msg + args[i] + " ";
						}
						for (Player all : Bukkit.getOnlinePlayers()) {
							if (all.hasPermission("skypvp.teamchat")) {
								all.sendMessage("§8» §aTeamchat §8│ §7" + p.getName() + " §8» §7" + msg);
							}
						}
					} else {
						p.sendMessage(Main.prefix + "§cBitte benutze /tc <Nachricht>");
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
