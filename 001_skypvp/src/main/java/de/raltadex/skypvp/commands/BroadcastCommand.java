/*
 * Sends a chat message typed by a player with the broadcast permission to everyone online, after
 * the server prefix; the console is refused, and an empty argument list gets a usage hint.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BroadcastCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("broadcast")){
			if(cs instanceof Player){
				Player p = (Player)cs;
				String msg = "";
				if(p.hasPermission("skypvp.broadcast")){
					if(args.length != 0){
						// Joins the arguments with one space after each, so "/bc &aHallo Welt"
						// yields "&aHallo Welt " with a trailing space.
						for(int i = 0; i < args.length; i++){
							msg = msg + args[i] + " ";
						}
						// Only the typed text goes through the '&' translation, so &a turns what
						// follows it green; the prefix is used as it stands.
						Bukkit.broadcastMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', msg));
					}else{
						p.sendMessage(Main.prefix + "§cBitte benutze /bc <Nachricht>");
						p.playSound(p.getEyeLocation(), Main.error, 10, 10);
					}
				}else{
					p.sendMessage(Main.noperms);
				}
				p.playSound(p.getEyeLocation(), Main.error, 10, 10);
			}else{
				cs.sendMessage(Main.nocons);
			}
		}
		return false;
	}

}
