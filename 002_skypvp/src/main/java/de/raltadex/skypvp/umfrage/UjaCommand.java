package de.raltadex.skypvp.umfrage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /uja: the sender's yes vote in the running poll.
 */
public class UjaCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		// Votes in the poll of /umfrage, which is a separate Abstimmung from the vote kick.
		return UmfrageCommand.abstimmung.abstimmen(cs, true);
	}

}
