/*
 * Gives a player who has the skypvp.getcompass permission a compass named Teleporter and confirms
 * it in chat. Console senders and players without the permission only get a message back.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetcompassCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("getcompass")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				if(p.hasPermission("skypvp.getcompass")) {
					p.getInventory().addItem(ItemBuilder.createItem(Material.COMPASS, 0, 1, "§aTeleporter"));
					p.sendMessage(Main.prefix + "Du hast den §aTeleporter §7bekommen!");
				}else
					p.sendMessage(Main.noperms);
			}else
				cs.sendMessage(Main.nocons);
		}
		// Returning false lets Bukkit send the command's usage text from plugin.yml, if one is
		// set, even after a successful run.
		return false;
	}
	
	
}
