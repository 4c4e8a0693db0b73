/*
 * Removes every dropped item entity from the worlds that online players are in, plays the
 * Main.error sound to each player, and announces the removal to all. Only the clearlag permission
 * is checked, so the console may run it.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class ClearlagCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("clearlag")){
			if(cs.hasPermission("skypvp.clearlag")){
				for(Player all : Bukkit.getOnlinePlayers()){
					// Worlds with no player online are never scanned, so their items stay.
					for(Entity ent : Bukkit.getWorld(all.getWorld().getName()).getEntities()){
						if(ent instanceof Item){
							ent.remove();
						}
					}
					all.playSound(all.getLocation(), Main.error, 20, 20);
				}
				Bukkit.broadcastMessage(Main.prefix + "Alle Items auf dem Boden wurden §agelöscht§7!");
				return false;
			}else{
				cs.sendMessage(Main.noperms);
			}
		}
		return false;
	}

}
