/*
 * Toggles whether the sender is hidden from all online players, for holders of skypvp.vanish and
 * only when /vanish is given no arguments.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor {

	/**
	 * Players currently hidden; this list lives only in this executor object, so the state is not
	 * written to the config, and membership decides which way the next /vanish toggles.
	 */
	ArrayList<Player> vanish = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("vanish")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (p.hasPermission("skypvp.vanish")) {
					if (args.length == 0) {
						if (vanish.contains(p)) {
							p.sendMessage(Main.prefix + "Du bist nun nicht mehr im Vanish!");
							// Every online player is told to show the sender again before the list
							// entry is removed.
							for (Player all : Bukkit.getOnlinePlayers()) {
								all.showPlayer(p);
							}
							vanish.remove(p);
							return false;
						}
						if (!vanish.contains(p)) {
							vanish.add(p);
							p.sendMessage(Main.prefix + "Du bist nun im Vanish!");
							for (Player all : Bukkit.getOnlinePlayers()) {
								all.hidePlayer(p);
							}
							return false;
						}
					} else {
						p.sendMessage(Main.prefix + "§cBitte benutze /vanish");
					}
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
