/*
 * Opens a new, empty 27-slot inventory titled Mülleimer for players with skypvp.müllleimer. It has
 * no holder and is not kept once this method returns.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class MuelleimerCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("abfall")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				// A player without the permission gets no message at all.
				if(p.hasPermission("skypvp.müllleimer")) {
					Inventory m = Bukkit.createInventory(null, 27, "§cMülleimer");
					p.openInventory(m);
				}
			}else
				cs.sendMessage(Main.nocons);
		}
		return false;
	}
	
}
