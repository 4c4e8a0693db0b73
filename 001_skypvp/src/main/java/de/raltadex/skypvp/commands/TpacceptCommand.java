/*
 * Completes a pending request addressed to the sender: it looks up the requester stored under the
 * sender's UUID, teleports one of the two players according to the stored type, and then clears
 * both map entries. Example: A runs /tpa B, so tpRequest[B]=A and tpType[B]=NORMAL; B's /tpaccept
 * moves A to B, while after /tpahere the else branch moves B to A.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.TeleportType;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpacceptCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("tpaccept")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (!Main.tpRequest.containsKey(p.getUniqueId())) {
					p.sendMessage(Main.prefix + "§cDu hast zurzeit keine Tp-Anfragen!");
					return true;
				}

				Player t = Bukkit.getPlayer(Main.tpRequest.get(p.getUniqueId()));

				// A requester who has gone offline resolves to null, and the entries are dropped
				// here so the stale request cannot be accepted again.
				if (t == null) {
					p.sendMessage(Main.prefix + "§cDer Spieler ist offline gegangen!");
					Main.tpRequest.remove(p.getUniqueId());
					Main.tpType.remove(p.getUniqueId());
					return true;
				}
				TeleportType tpType = Main.tpType.get(p.getUniqueId());
				if(tpType == TeleportType.NORMAL) {
					t.teleport(p);
					t.sendMessage(
							Main.prefix + "Der Spieler " + p.getDisplayName() + " §7hat die Tp-Anfrage angenommen!");
					t.sendMessage(Main.prefix + "Du wurdest teleportiert!");
					p.sendMessage(Main.prefix + "Du hast die Tp-Anfrage §aangenommen!");
				}
				else {
					p.teleport(t);
					t.sendMessage(Main.prefix + "Der Spieler "+ p.getDisplayName() + " §7hat die Tp-Anfrage angenommen!");
					p.sendMessage(Main.prefix + "Du hast die Tp-Anfrage §aangenommen!");
					p.sendMessage(Main.prefix + "Du wurdest teleportiert!");
				}
					

				// Clearing both maps after the teleport makes each request usable once.
				Main.tpRequest.remove(p.getUniqueId());
				Main.tpType.remove(p.getUniqueId());
			} else {
				cs.sendMessage(Main.nocons);
			}
		}

		return false;
	}

}
