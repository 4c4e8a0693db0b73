/*
 * Any player may open the shop, since no permission is checked; only an argument or a console
 * sender is turned away with a message.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.shop.Shop;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the shop menu, whose clicks ShopInventory handles.
 */
public class ShopCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(args.length == 0) {
				Shop.openShop(p);
			} else {
				p.sendMessage(Main.prefix + "Benutze §c/shop");
			}
		} else {
			cs.sendMessage(Main.nocons);
		}
		return false;
	}

}
