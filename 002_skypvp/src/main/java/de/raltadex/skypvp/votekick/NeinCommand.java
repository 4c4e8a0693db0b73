package de.raltadex.skypvp.votekick;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /nein: the sender's no vote in the running vote kick.
 */
public class NeinCommand implements CommandExecutor {

	/**
	 * Only the outcome of abstimmen is returned to Bukkit; all vote handling and replies happen
	 * there.
	 */
	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		// This reads the same static Abstimmung that /votekick starts, so a /nein counts only
		// toward the single vote kick there is; false is the no side.
		return VotekickCommand.abstimmung.abstimmen(cs, false);
	}

}
