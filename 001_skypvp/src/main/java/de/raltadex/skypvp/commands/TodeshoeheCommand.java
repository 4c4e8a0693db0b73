/*
 * Lets a permitted player mark the current position as the death height through
 * Todeshoehe.setYLocation; players without skypvp.deathhigh get Main.noperms, and non-player
 * senders get Main.nocons.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.Todeshoehe;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /deathhigh: stores the sender's current height under the key "Todeshöhe".
 */
public class TodeshoeheCommand implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("deathhigh")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				// The location is read before the permission check but is only used once that
				// check passes, and the confirmation is sent before the value is stored.
				Location loc = p.getLocation();
				if (p.hasPermission("skypvp.deathhigh")) {
					p.sendMessage(Main.prefix + "Du hast die Todeshöhe gesetzt!");
					
					Todeshoehe.setYLocation("Todeshöhe", loc);
				
				} else {
					p.sendMessage(Main.noperms);
				}
			} else {
				cs.sendMessage(Main.nocons);
			}
		}

		return false;
	}
	
}
