/*
 * Records a teleport request from the sender to a named online player: the pending entry is keyed
 * by the target's UUID in Main.tpRequest, with the requester's UUID as value, and Main.tpType
 * under the same key is NORMAL, which TpacceptCommand reads to move the requester to the target.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.TeleportType;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpaCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("tpa")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);

					if (target != null) {
						p.sendMessage(Main.prefix + "Du hast " + target.getDisplayName()
								+ " §7erfolgreich eine Tp-Anfrage gesendet!");

						target.sendMessage(Main.prefix + "Der Spieler " + p.getDisplayName()
								+ " §7hat dir eine Tp-Anfrage gesendet!");
						target.sendMessage(Main.prefix + "Um sie anzunehmen gebe §a§l/tpaccept §7ein!");
						// Both maps are written with put, so a target holds at most one pending
						// request; a later /tpa or /tpahere to the same player replaces the
						// earlier requester and type.
						Main.tpRequest.put(target.getUniqueId(), p.getUniqueId());
						Main.tpType.put(target.getUniqueId(), TeleportType.NORMAL);

					} else {
						p.sendMessage(Main.prefix + "§cDer Spieler §a" + args[0] + " §cwurde nicht gefunden!");
					}

				} else {
					p.sendMessage(Main.prefix + "§cBitte benutze /tpa <Spieler>");
				}
			} else {
				cs.sendMessage(Main.nocons);
			}
		}
		return true;
	}

}
