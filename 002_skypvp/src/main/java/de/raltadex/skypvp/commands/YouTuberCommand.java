/*
 * Sends a player the requirements for the YouTuber rank, filling in the subscriber minimum and the
 * Teamspeak address from Main; console senders get the no-console message instead.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class YouTuberCommand implements CommandExecutor{

public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		
		if(cs instanceof Player) {
			Player p = (Player) cs;
			p.sendMessage(Main.prefix+"Anforderungen für den §5YouTuber §7Rang§8:");
			p.sendMessage(Main.prefix+"§8× §7Mindestens §5"+Main.subs+" §7Abonnenten§8!");
			p.sendMessage(Main.prefix+"§8× §7Mindestens §5ein Video §7vom Server§8!");
			p.sendMessage(Main.prefix+"§8× §7Eine §5angemessene §7Klickanzahl§8!");
			// The address comes from Main.teamspeakip, so changing it there updates this message.
			p.sendMessage(Main.prefix+"Du §5erfüllst §7alle Anforderungen§8? §7Dann melde dich auf unserem §9Teamspeak§8: §e"+Main.teamspeakip+"§8!");
	
		}else {
			cs.sendMessage(Main.nocons);
		}
		
		return false;
	}
	
}
