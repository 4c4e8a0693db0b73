/*
 * Shows a player his coin balance, or lets a player with skypvp.coins.edit add, remove or set
 * another online player's coins through the EconomyManager from Main. The edit form is /coins
 * <action> <player> <amount>: the target is looked up by name, the amount is parsed, then the
 * action runs on the target's UUID. Both players are told the result, and ScoreboardAPI.add is
 * called for every online player.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.EconomyManager;
import de.raltadex.skypvp.utils.ScoreboardAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoinsCommand implements CommandExecutor {
	/**
	 * Fetched once when the command object is built, so Main.getEconomyManager() must already
	 * return the manager by then.
	 */
	EconomyManager manager = Main.getEconomyManager();
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("coins")){
			// Only a player has a balance of his own; the console is told so.
			if(!(cs instanceof Player)){
				cs.sendMessage(Main.nocons);
				return false;
			}
			Player p = (Player) cs;
			// With no arguments the sender sees his own balance; no permission is needed for that.
			if(args.length == 0){
				p.sendMessage(Main.prefix + "Du hast zurzeit §a" + manager.getCoins(p.getUniqueId()) + " §7Coins!");
			}else if(args.length == 3){
				if(p.hasPermission("skypvp.coins.edit")){
					// Bukkit.getPlayer finds online players only, so an offline name yields null
					// and leads to the not-found message below.
					Player target = Bukkit.getPlayer(args[1]);
					String action = args[0];
					// Parsed before the action is checked, so a non-numeric amount gets the usage
					// message even for an unknown action.
					int amount;
					try{
						// Integer.valueOf accepts only whole numbers within int range, so "10" and
						// "-5" pass, while "1.5" or "9999999999" fall into the catch.
						amount = Integer.valueOf(args[2]);
					}catch(NumberFormatException e){
						p.sendMessage(Main.prefix + "§cBitte benutze /coins [add/remove/set] (Spieler) (Menge)");
						p.playSound(p.getEyeLocation(), Main.error, 10, 10);
						return false;
					}
					if(action.equalsIgnoreCase("add")){
						if(target != null){
							manager.addCoins(target.getUniqueId(), amount);
							// The messages echo args[2] as typed, so "+10" is reported with its
							// plus sign while 10 is stored.
							p.sendMessage(Main.prefix + "Dem Spieler §a" + target.getName() + " §7wurden §a" + args[2] + " §7Coins gutgeschrieben!");
							target.sendMessage(Main.prefix + "Dir wurden §a" + args[2] + " §7Coins gutgeschrieben!");
							for(Player all : Bukkit.getOnlinePlayers()){
								ScoreboardAPI.add(all);
							}
						}else{
							p.sendMessage(Main.prefix + "§cDer Spieler §a" + args[1] + " §cwurde nicht gefunden!");
						}
						p.playSound(p.getEyeLocation(), Main.error, 10, 10);
					}else if(action.equalsIgnoreCase("remove")){
						if(target != null){
							manager.removeCoins(target.getUniqueId(), amount);
							p.sendMessage(Main.prefix + "Dem Spieler §a" + target.getName() + " §7wurden §a" + args[2] + " §7Coins abgezogen!");
							target.sendMessage(Main.prefix + "Dir wurden §a" + args[2] + " §7Coins abgezogen!");
							for(Player all : Bukkit.getOnlinePlayers()){
								ScoreboardAPI.add(all);
							}
						}else{
							p.sendMessage(Main.prefix + "§cDer Spieler §a" + args[1] + " §cwurde nicht gefunden!");
						}
						p.playSound(p.getEyeLocation(), Main.error, 10, 10);
					}else if(action.equalsIgnoreCase("set")){
						if(target != null){
							manager.setCoins(target.getUniqueId(), amount);
							p.sendMessage(Main.prefix + "Die Coins vom Spieler §a" + target.getName() + " §7wurden auf §a" + args[2] + " §7Coins gesetzt!");
							target.sendMessage(Main.prefix + "Dein Kontostand wurde auf §a" + args[2] + " §7Coins gesetzt!");
							for(Player all : Bukkit.getOnlinePlayers()){
								ScoreboardAPI.add(all);
							}
						}else{
							p.sendMessage(Main.prefix + "§cDer Spieler §a" + args[1] + " §cwurde nicht gefunden!");
						}
						p.playSound(p.getEyeLocation(), Main.error, 10, 10);
					}else{
						p.sendMessage(Main.prefix + "§cBitte benutze /coins [add/remove/set] (Spieler) (Menge)");
					}
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}else{
					p.sendMessage(Main.noperms);
				}
			}else{
				p.sendMessage(Main.prefix + "§cBitte benutze /coins [add/remove/set] (Spieler) (Menge)");
			}
			p.playSound(p.getEyeLocation(), Main.error, 10, 10);
		}
		return false;
	}
}
