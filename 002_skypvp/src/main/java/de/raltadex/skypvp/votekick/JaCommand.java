package de.raltadex.skypvp.votekick;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /ja: the sender's yes vote in the running vote kick.
 */
public class JaCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		// Votes in the vote kick's Abstimmung, which is separate from the /umfrage poll.
		return VotekickCommand.abstimmung.abstimmen(cs, true);
	}

}
