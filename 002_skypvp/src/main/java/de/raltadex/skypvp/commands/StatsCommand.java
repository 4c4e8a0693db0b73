/*
 * Prints kills, deaths and K/D from StatsManager, either for the online player named by a single
 * argument or, with no argument, for the sender. Any other argument count shows the usage line,
 * and a console sender with no argument gets the no-console message.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.StatsManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCommand implements CommandExecutor{

	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		
		// Both forms, including viewing one's own stats, require the skypvp.stats permission.
		if(cs.hasPermission("skypvp.stats")) {
			if(args.length == 1) {
				// Bukkit.getPlayer only finds online players, so the name of an offline player
				// falls through to the "does not exist" message.
				Player t = Bukkit.getPlayer(args[0]);
				
				if(t != null) {
					cs.sendMessage(" ");
					cs.sendMessage(Main.prefix+"Stats von §e"+t.getName()+"§8:");
					cs.sendMessage(Main.prefix+"Kills§8: §e"+StatsManager.getKills(t));
					cs.sendMessage(Main.prefix+"Deaths§8: §e"+StatsManager.getDeaths(t));
					cs.sendMessage(Main.prefix+"K§8/§7D§8: §e"+StatsManager.getKD(t));
					cs.sendMessage(" ");
					
				}else {
					cs.sendMessage(Main.prefix+"Der Spieler §e"+args[0]+" §7existiert §cnicht§8!");
				}
				
			}else if(args.length == 0) {
				// Without a target name, only a player has stats of its own to show.
				if(cs instanceof Player) {
					Player p = (Player) cs;
					
					cs.sendMessage(" ");
					cs.sendMessage(Main.prefix+"Deine §eStats§8:");
					cs.sendMessage(Main.prefix+"Kills§8: §e"+StatsManager.getKills(p));
					cs.sendMessage(Main.prefix+"Deaths§8: §e"+StatsManager.getDeaths(p));
					cs.sendMessage(Main.prefix+"K§8/§7D§8: §e"+StatsManager.getKD(p));
					cs.sendMessage(" ");
					
				}else {
					cs.sendMessage(Main.nocons);
				}
			}else {
				// Two or more arguments end up here.
				cs.sendMessage(Main.prefix+"Benutze §c/stats [Name]");
			}
		}else {
			cs.sendMessage(Main.noperms);
		}
		
		return true;
	}

}
