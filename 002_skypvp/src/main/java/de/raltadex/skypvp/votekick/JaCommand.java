package de.raltadex.skypvp.votekick;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /ja: the sender's yes vote in the running vote kick.
 */
public class JaCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			VotekickCommand.abstimmung.abstimmen((Player) cs, true);
		} else {
			cs.sendMessage(Main.nocons);
		}
		return false;
	}

}
