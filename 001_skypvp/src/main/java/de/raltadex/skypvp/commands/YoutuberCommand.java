/*
 * Prints the requirements for the YouTuber rank to a player who types /youtuber with no arguments,
 * with the subscriber count inserted from Main.abos and the TeamSpeak address from Main.ts.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class YoutuberCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("youtuber")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (args.length == 0) {
					// The block is framed by a blank line and a header line at each end, and lines
					// holding only Main.prefix act as spacers that still show the prefix.
					p.sendMessage(" ");
					p.sendMessage(Main.prefix + "§l§m]------------{ §5§lYouTuber §7§l§m}------------[");
					p.sendMessage(Main.prefix);
					p.sendMessage(Main.prefix + "Für den §5YouTuber §7Rang benötigst du");
					p.sendMessage(Main.prefix + "    §8➥ §7Mindestens §a" + Main.abos + " Abonnenten und");
					p.sendMessage(Main.prefix + "    §8➥ §7Eine §aServervorstellung vom Server.");
					p.sendMessage(Main.prefix + "Dieses Video sollte §amindestens 5 Minuten lang §7sein");
					p.sendMessage(Main.prefix + "und eine §aangemessene Qualität §7haben.");
					p.sendMessage(Main.prefix);
					p.sendMessage(Main.prefix + "Alles erfüllt? Beantrage den Rang im §aTeamSpeak§8: §a"
							+ Main.ts + " §7!");
					p.sendMessage(Main.prefix);
					p.sendMessage(Main.prefix + "§l§m]------------{ §5§lYouTuber §7§l§m}------------[");
					p.sendMessage(" ");
				} else {
					// Any argument gets the usage hint instead.
					p.sendMessage(Main.prefix + "§cBitte benutze /youtuber");
				}
			} else {
				cs.sendMessage(Main.nocons);
			}
		}

		return false;
	}

}
