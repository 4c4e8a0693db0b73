package de.raltadex.skypvp.umfrage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /unein: the sender's no vote in the running poll.
 */
public class UneinCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		return UmfrageCommand.abstimmung.abstimmen(cs, false);
	}

}
