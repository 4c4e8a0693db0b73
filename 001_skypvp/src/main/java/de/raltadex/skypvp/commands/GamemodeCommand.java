/*
 * Sets the sender's game mode from a single digit, 0 for survival, 1 for creative, 2 for adventure
 * and 3 for spectator, and needs the gm.use permission. Each change is confirmed with a message
 * and a level-up sound. Any other single argument is ignored without a reply, while a wrong
 * argument count gets a usage hint and the error sound; the console is refused.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GamemodeCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("gm")){
			if(cs instanceof Player){
				Player p = (Player)cs;
				if(p.hasPermission("gm.use")){
					if(args.length == 1){
						String action = args[0];
						// Matched as text, so /gm 1 works, but /gm creative or /gm 01 falls
						// through every branch and changes nothing.
						if(action.equalsIgnoreCase("0")){
							p.sendMessage(Main.prefix + "Du bist nun im §aSurvival §7Modus!");
							p.setGameMode(GameMode.SURVIVAL);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 7);
						}else if(action.equalsIgnoreCase("1")){
							p.sendMessage(Main.prefix + "Du bist nun im §aCreative §7Modus!");
							p.setGameMode(GameMode.CREATIVE);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 7);
						}else if(action.equalsIgnoreCase("2")){
							p.sendMessage(Main.prefix + "Du bist nun im §aAdventure §7Modus!");
							p.setGameMode(GameMode.ADVENTURE);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 7);
						}else if(action.equalsIgnoreCase("3")){
							p.sendMessage(Main.prefix + "Du bist nun im §aSpectator §7Modus!");
							p.setGameMode(GameMode.SPECTATOR);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 3, 7);
						}
					}else{
						p.sendMessage(Main.prefix + "§cBitte benutze /gm <0,1,2,3>");
						p.playSound(p.getEyeLocation(), Main.error, 10, 10);
					}
				}else{
					p.sendMessage(Main.noperms);
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			}else{
				cs.sendMessage(Main.nocons);
			}
		}
		return false;
	}

}
