/*
 * Stores the sender's current location under the key spawn through LocationManager, after the
 * permission and argument checks.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.LocationManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Saves the sender's location as the spawn, where /spawn and every join lead.
 */
public class SetSpawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.setspawn")) {
				if(args.length == 0) {
					// The location is taken at the moment of the command, so the sender's exact
					// position and height become the spawn; WorldTest shows the damage rules
					// depend on that height.
					LocationManager.setLocation("spawn", p.getLocation());
					p.sendMessage(Main.prefix + "Du hast den §eSpawn §7gesetzt§8!");
				} else {
					p.sendMessage(Main.prefix + "Benutze §c/setspawn");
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
