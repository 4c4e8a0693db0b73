/*
 * Records a request that the named online player come to the sender: like /tpa it stores the
 * requester's UUID under the target's UUID in Main.tpRequest, but it sets Main.tpType to HERE, so
 * TpacceptCommand teleports the accepting player to the requester instead of the reverse.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.TeleportType;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpahereCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("tpahere")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (args.length == 1) {
					// Bukkit.getPlayer returns null for a name with no online match, which leads
					// to the not-found reply that echoes the typed name.
					Player target = Bukkit.getPlayer(args[0]);

					if (target != null) {
						p.sendMessage(Main.prefix + "Du hast " + target.getDisplayName()
								+ " §7erfolgreich eine Tp-Anfrage gesendet!");

						target.sendMessage(Main.prefix + "Der Spieler " + p.getDisplayName()
								+ " §7möchte dass du dich zu ihm teleportierst!");
						target.sendMessage(Main.prefix + "Um anzunehmen gebe §a§l/tpaccept §7ein!");
						Main.tpRequest.put(target.getUniqueId(), p.getUniqueId());
						Main.tpType.put(target.getUniqueId(), TeleportType.HERE);

					} else {
						p.sendMessage(Main.prefix + "§cDer Spieler §a" + args[0] + " §cwurde nicht gefunden!");
					}

				} else {
					p.sendMessage(Main.prefix + "§cBitte benutze /tpahere <Spieler>");
				}
			} else {
				cs.sendMessage(Main.nocons);
			}
		}

		return false;
	}

}
