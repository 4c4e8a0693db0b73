/*
 * Prints the requirements for the Premium+ rank to a player as a framed block of chat lines,
 * filling in Main.pabos before the word Abonnenten and Main.ts after the TeamSpeak label. Console
 * senders get Main.nocons.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PremiumplusCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("premiumplus")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				if(args.length == 0) {
					p.sendMessage(" ");
					p.sendMessage(Main.prefix + "§l§m]------------{ §e§lPremium+ §7§l§m}------------[");
					// Lines holding only Main.prefix act as spacers that still show the prefix,
					// unlike the bare spaces that open and close the block.
					p.sendMessage(Main.prefix);
					p.sendMessage(Main.prefix + "Für den §ePremium+ §7Rang benötigst du");
					// Main.pabos is joined in as is, so its string form appears directly before
					// the word Abonnenten.
					p.sendMessage(Main.prefix + "    §8➥ §7Mindestens §a" + Main.pabos + " Abonnenten und");
					p.sendMessage(Main.prefix + "    §8➥ §7Eine §aServervorstellung vom Server.");
					p.sendMessage(Main.prefix + "Dieses Video sollte §amindestens 5 Minuten lang §7sein");
					p.sendMessage(Main.prefix + "und eine §aangemessene Qualität §7haben.");
					p.sendMessage(Main.prefix);
					p.sendMessage(Main.prefix + "Alles erfüllt? Beantrage den Rang im §aTeamSpeak§8:" + Main.ts + "!");
					p.sendMessage(Main.prefix);
					p.sendMessage(Main.prefix + "§l§m]------------{ §e§lPremium+ §7§l§m}------------[");
					p.sendMessage(" ");
				}else
					p.sendMessage(Main.prefix + "§cBitte benutze /premiumplus");
			}else
				cs.sendMessage(Main.nocons);
		}
		return false;
	}
	
}
