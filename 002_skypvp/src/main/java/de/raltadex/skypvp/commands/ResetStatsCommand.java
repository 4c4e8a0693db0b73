/*
 * Lets any sender with skypvp.resetstats, console included, pass one online player's name to
 * StatsManager.resetStats, then confirms the reset using the resolved name.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.StatsManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ResetStatsCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs.hasPermission("skypvp.resetstats")) {
			if(args.length == 1) {
				// Only online players resolve, matched by name prefix. An offline name gets the
				// "existiert nicht" message.
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null) {
					
					StatsManager.resetStats(t);
					cs.sendMessage(Main.prefix + "Die §eStats §7von §e" + t.getName() + " §7wurden zurückgesetzt§8!");
					
				} else {
					cs.sendMessage(Main.prefix + "Der Spieler §e" + args[0] + " §7existiert §cnicht§8!");
				}
			} else {
				cs.sendMessage(Main.prefix + "Benuzte §c/resetstats <Spieler>");
			}
		} else {
			cs.sendMessage(Main.noperms);
		}
		return false;
	}

}
