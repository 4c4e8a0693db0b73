/*
 * Adds a permitted player's UUID to the static CmdwatchListener.list, or removes it if it is
 * already there, and tells the player which way it went. Any arguments make the command do
 * nothing, not even a usage hint; a player without the permission gets the Main.noperms message.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.listener.CmdwatchListener;
import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdwatchCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Only a player can watch the commands; the console is told so.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.nocons);
			return true;
		}
		Player p = (Player) sender;

		if (p.hasPermission("system.cmdwatch")) {
			if (args.length == 0) {
				if (CmdwatchListener.list.contains(p.getUniqueId())) {
					CmdwatchListener.list.remove(p.getUniqueId());
					p.sendMessage(Main.prefix + "Du bist nun nicht mehr im CMDSpy!");
				}else if(!CmdwatchListener.list.contains(p.getUniqueId())){
					CmdwatchListener.list.add(p.getUniqueId());
					p.sendMessage(Main.prefix + "Du bist nun im CMDSpy!");
				}
			}
		}else{
			p.sendMessage(Main.noperms);
		}
		return true;
	}

}
