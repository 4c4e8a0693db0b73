/*
 * Checks the permission on any sender first, then branches on the argument count: one name
 * teleports the sending player, two names teleport the first player to the second, and any other
 * count gets the usage line.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /tp PLAYER takes the sender to the player; /tp PLAYER TARGET takes the player to the target,
 * which the console may do too.
 */
public class TpCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs.hasPermission("skypvp.tp")) {
			if(args.length == 1) {
				// Only this form needs a player sender, since the sender himself is moved.
				if(cs instanceof Player) {
					Player p = (Player) cs;
					Player t = Bukkit.getPlayer(args[0]);
					if(t != null) {
						p.teleport(t);
						p.sendMessage(Main.prefix + "Du wurdest zu §e" + t.getName() + " §7teleportiert§8!");
					} else {
						p.sendMessage(Main.prefix + "Der Spieler §e" + args[0] + " §7existiert §cnicht§8!");
					}
				} else {
					cs.sendMessage(Main.nocons);
				}
			} else if(args.length == 2) {
				Player t = Bukkit.getPlayer(args[0]);
				Player ziel = Bukkit.getPlayer(args[1]);
				// The first name is checked first, so if both are unknown only the first is
				// reported; /tp Alice Bob moves Alice to Bob's position at that moment.
				if(t == null) {
					cs.sendMessage(Main.prefix + "Der Spieler §e" + args[0] + " §7existiert §cnicht§8!");
				} else if(ziel == null) {
					cs.sendMessage(Main.prefix + "Der Spieler §e" + args[1] + " §7existiert §cnicht§8!");
				} else {
					t.teleport(ziel);
					cs.sendMessage(Main.prefix + "Du hast §e" + t.getName() + " §7zu §e" + ziel.getName() + " §7teleportiert§8!");
				}
			} else {
				cs.sendMessage(Main.prefix + "Benutze §c/tp <Spieler> [Ziel]");
			}
		} else {
			cs.sendMessage(Main.noperms);
		}
		return false;
	}

}
