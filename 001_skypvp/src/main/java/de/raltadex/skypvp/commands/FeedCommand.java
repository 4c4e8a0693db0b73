/*
 * Fills the food level to 20, the game's maximum, for the sender or, with a name argument, for
 * another online player. Feeding oneself needs skypvp.feed.self; feeding another needs
 * skypvp.feed.other as well, because the self permission is checked first. A player already at 20
 * is told so and left unchanged. More than one argument gets a usage hint, and the console is
 * refused.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("feed")){
			if(cs instanceof Player){
				Player p = (Player) cs;
				if(p.hasPermission("skypvp.feed.self")){
					if(args.length == 0){
						// Any level below 20 counts as hungry, so a level of 6 is raised straight
						// to 20.
						if(p.getFoodLevel() != 20){
							p.setFoodLevel(20);
							p.sendMessage(Main.prefix + "Du hast deinen Hunger gestillt!");
						}else{
							p.sendMessage(Main.prefix + "§cDein Hunger ist bereits gestillt!");
						}
						p.playSound(p.getEyeLocation(), Main.error, 10, 10);
					}else if(args.length == 1){
						if(p.hasPermission("skypvp.feed.other")){
							// Null for a name with no online player, which leads to the not-found
							// message.
							Player t = Bukkit.getPlayer(args[0]);
							if(t != null){
								if(t.getFoodLevel() != 20){
									t.setFoodLevel(20);
									t.sendMessage(Main.prefix + "Dein Hunger wurde von §a" + p.getName() + " §7gestillt!");
									p.sendMessage(Main.prefix + "Der Hunger von §a" + t.getName() + " §7wurde erfolgreich gestillt!");
								}else{
									p.sendMessage(Main.prefix + "§cDer Hunger von §a" + t.getName() + " §cist bereits gestillt!");
								}
								p.playSound(p.getEyeLocation(), Main.error, 10, 10);
							}else{
								p.sendMessage(Main.prefix + "§cDer Spieler §a" + args[0] + " §cwurde nicht gefunden!");
							}
							p.playSound(p.getEyeLocation(), Main.error, 10, 10);
						}else{
							p.sendMessage(Main.noperms);
						}
						p.playSound(p.getEyeLocation(), Main.error, 10, 10);
					}else{
						p.sendMessage(Main.prefix + "§cBitte benutze /feed [Spieler]");
					}
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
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
