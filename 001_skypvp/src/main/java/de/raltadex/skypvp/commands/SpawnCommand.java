/*
 * Sends a player to the saved spawn through Spawn.run and confirms it; the console gets the
 * players-only message instead.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.Spawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /spawn: takes the sender to the spawn saved by /setspawn.
 */
public class SpawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("spawn")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				Spawn.run(p);
				// The confirmation is sent even when no spawn is saved yet and Spawn.run has left
				// the player where they stand.
				p.sendMessage(Main.prefix + "Du bist nun am §aSpawn§7!");
			} else {
				cs.sendMessage(Main.nocons);
			}
		}
		return false;
	}

}
