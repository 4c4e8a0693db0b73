/*
 * Clears only the sender's own chat view by sending them 150 blank lines and then a framed notice;
 * other players' chats are untouched.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IClearchatCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("icc")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				if(p.hasPermission("skypvp.clearchat.self")) {
					// Any argument gets the usage hint instead of clearing the chat.
					if(args.length == 0) {
						// The blank lines push earlier messages up and out of the visible chat
						// area.
						for(int i = 0; i < 150; i++) {
							p.sendMessage(" ");
						}
						p.sendMessage("§8§l§m]---------------{ §a§lSkyPvP §8§l§m}---------------[");
						p.sendMessage("");
						p.sendMessage("§7Du hast deinen §aeigenen Chat §7geleert!");
						p.sendMessage("");
						p.sendMessage("§8§l§m]---------------{ §a§lSkyPvP §8§l§m}---------------[");
					}else 
						cs.sendMessage(Main.prefix + "§cBitte benutze /icc");
				}else 
					cs.sendMessage(Main.noperms);
			}else
				cs.sendMessage(Main.nocons);
		}
		return false;
	}
	
}
