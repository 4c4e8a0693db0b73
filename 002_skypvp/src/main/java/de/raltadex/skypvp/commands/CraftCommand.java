/*
 * Checks sender type, permission and argument count in turn before opening the grid; each failed
 * check answers with its own message.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens a crafting table for the sender.
 */
public class CraftCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.craft")) {
				if(args.length == 0) {
					// A null location means the player's own position, and force true opens the
					// grid although no crafting table stands there.
					p.openWorkbench(null, true);
				} else {
					p.sendMessage(Main.prefix + "Benutze §c/craft");
				}
			} else {
				p.sendMessage(Main.noperms);
			}
		} else {
			cs.sendMessage(Main.nocons);
		}
		return false;
	}

}
