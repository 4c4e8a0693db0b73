/*
 * Sets a player's food level to 20, the full bar, after checking skypvp.feed and that no argument
 * was given.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Fills the sender's food level.
 */
public class FeedCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.feed")) {
				if(args.length == 0) {
					// Only the food level changes; saturation and health are left as they are.
					p.setFoodLevel(20);
					p.sendMessage(Main.prefix + "Dein Hunger wurde §agestillt§8!");
				} else {
					p.sendMessage(Main.prefix + "Benutze §c/feed");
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
