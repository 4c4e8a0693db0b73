/*
 * Clears the chat for everyone by broadcasting 150 blank lines, then a framed notice naming who
 * cleared it; the sender needs the clearchat permission and must give no arguments. No player
 * check is made, so the console may use it too.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ClearchatCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("cc")){
			if(cs.hasPermission("skypvp.clearchat.all")){
				if (args.length == 0) {
					// Sends 150 blank lines so that earlier messages scroll up out of view.
					for (int i = 0; i < 150; i++) {
						Bukkit.broadcastMessage(" ");
					}

					Bukkit.broadcastMessage("§8§l§m]---------------{ §a§lSkyPvP §8§l§m}---------------[");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§7Der Chat wurde von §a" + cs.getName() + " §7geleert!");
					Bukkit.broadcastMessage("");
					Bukkit.broadcastMessage("§8§l§m]---------------{ §a§lSkyPvP §8§l§m}---------------[");
					return false;
				}
				cs.sendMessage(Main.prefix + "§cBitte benutze /clearchat");
			}else{
				cs.sendMessage(Main.noperms);
			}
		}
		return false;
	}

}
