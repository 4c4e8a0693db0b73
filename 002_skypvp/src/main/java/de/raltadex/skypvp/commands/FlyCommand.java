/*
 * Toggles a player's membership in Main.fly and his flight with it; the set, not the player's
 * current flight state, decides which branch runs.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Switches the sender's flight on and off; Main.fly holds who may fly.
 */
public class FlyCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.fly")) {
				if(args.length == 0) {
					if(!Main.fly.contains(p)) {
						Main.fly.add(p);
						// Flight must be allowed before setFlying(true), which Bukkit refuses for
						// a player not allowed to fly; switching off stops the flight first, then
						// withdraws the right.
						p.setAllowFlight(true);
						p.setFlying(true);
						p.sendMessage(Main.prefix + "Du kannst nun §afliegen§8!");
					} else {
						Main.fly.remove(p);
						p.setFlying(false);
						p.setAllowFlight(false);
						p.sendMessage(Main.prefix + "Du kannst nun §cnicht §7mehr fliegen§8!");
					}
				} else {
					p.sendMessage(Main.prefix + "Benutze §c/fly");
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
