/*
 * Restores a player with skypvp.heal to full health when he gives no arguments; other senders and
 * calls get the matching error.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Heals the sender to full health.
 */
public class HealCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.heal")) {
				if(args.length == 0) {
					// getMaxHealth is read each time, so a raised maximum is filled as well; the
					// food level is not touched.
					p.setHealth(p.getMaxHealth());
					p.sendMessage(Main.prefix + "Du wurdest §ageheilt§8!");
				} else {
					p.sendMessage(Main.prefix + "Benutze §c/heal");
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
