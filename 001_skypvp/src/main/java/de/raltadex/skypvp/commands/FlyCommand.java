/*
 * Toggles flight for a player with skypvp.fly and tracks who has it on in a list owned by this
 * executor instance. Joining the list allows flight and starts it at once; leaving the list stops
 * flight and disallows it. Arguments get a usage hint, and the console is refused.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {
	
	/**
	 * Holds Player objects, not UUIDs; entries are removed only by the toggle below.
	 */
	ArrayList<Player> fly = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("fly")){
			if(cs instanceof Player){
				Player p = (Player) cs;
				if(p.hasPermission("skypvp.fly")){
					if(args.length == 0){
						if(fly.contains(p)){
							p.sendMessage(Main.prefix + "Du kannst nun nicht mehr fliegen!");
							// Flight is stopped before it is disallowed, the reverse of the enable
							// order below.
							p.setFlying(false);
							p.setAllowFlight(false);
							fly.remove(p);
						}else if(!fly.contains(p)){
							fly.add(p);
							p.sendMessage(Main.prefix + "Du kannst nun fliegen!");
							// flying must be allowed before it can be switched on
							p.setAllowFlight(true);
							p.setFlying(true);
						}
					}else{
						p.sendMessage(Main.prefix + "§cBitte benutze /fly");
					}
				}else{
					p.sendMessage(Main.noperms);
				}
			}else{
				cs.sendMessage(Main.nocons);
			}
		}
		return true;
	}

}
