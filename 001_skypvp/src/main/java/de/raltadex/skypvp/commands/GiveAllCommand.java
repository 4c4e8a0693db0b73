package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Copies the stack in the sender's hand into the inventory of every online player. Requires
 * skypvp.giveall, and console senders are refused.
 */
public class GiveAllCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("giveall")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				if(p.hasPermission("skypvp.giveall")) {
					// An empty hand holds an AIR stack, which has no item meta.
					if(p.getItemInHand() != null && p.getItemInHand().getType() != Material.AIR) {
						// The loop does not skip the sender, so they also receive a copy of the
						// stack as it was held.
						ItemStack item = p.getItemInHand().clone();
						for(Player all : Bukkit.getOnlinePlayers())
							all.getInventory().addItem(item.clone());
						Bukkit.broadcastMessage(Main.prefix + "Jeder Spieler hat das Item §a" + item.getItemMeta().getDisplayName() + " §a§ox" + item.getAmount() + " §7erhalten!");
					}else
						p.sendMessage(Main.prefix + "§cDu musst ein Item in der Hand halten!");
				}else
					p.sendMessage(Main.noperms);
			}else
				cs.sendMessage(Main.nocons);
		}
		return false;
	}
	
	
}
