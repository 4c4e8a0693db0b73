/*
 * Tells a player how many players are online out of the server's maximum; any argument gets a
 * usage hint and the error sound.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OnlineCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("online")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				if(args.length == 0)
					p.sendMessage(Main.prefix + "Es sind zurzeit §a" + Bukkit.getOnlinePlayers().size() + " §7von §a" + Bukkit.getMaxPlayers() + " §7Spielern online!");
				else {
					p.sendMessage(Main.prefix + "§cBitte benutze /online");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			}else
				cs.sendMessage(Main.nocons);
		}
		return false;
	}
	
}
