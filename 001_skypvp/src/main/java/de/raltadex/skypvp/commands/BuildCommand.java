/*
 * Toggles build mode for a player with the build permission: membership in the shared Main.build
 * collection decides the direction, and the game mode follows it, creative while in the collection
 * and survival after leaving it. Any arguments get a usage hint, and the console is refused.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("build")){
			if(!(cs instanceof Player)){
				cs.sendMessage(Main.nocons);
			}else{
				Player p = (Player)cs;
			
				if(p.hasPermission("skypvp.build")){
					if(args.length == 0){
						// Leaving always sets survival, whatever mode the player had before
						// joining.
						if(Main.build.contains(p)){
							Main.build.remove(p);
							p.setGameMode(GameMode.SURVIVAL);
							p.sendMessage(Main.prefix + "Du bist nun nicht mehr im Build-Modus!");
						}else{
							Main.build.add(p);
							p.setGameMode(GameMode.CREATIVE);
							p.sendMessage(Main.prefix + "Du bist nun im Build-Modus!");
						}
					}else{
						p.sendMessage(Main.prefix + "§cBitte benutze §6/build");
					}
				}else{
					p.sendMessage(Main.noperms);
				}
			}
		}
		return true;
	}

}
