package de.raltadex.skypvp.umfrage;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /unein: the sender's no vote in the running poll.
 */
public class UneinCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			UmfrageCommand.abstimmung.abstimmen((Player) cs, false);
		} else {
			cs.sendMessage(Main.nocons);
		}
		return false;
	}

}
