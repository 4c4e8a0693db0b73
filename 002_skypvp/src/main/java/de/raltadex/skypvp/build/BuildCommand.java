/*
 * Toggles a player in and out of the shared Main.build set, which BuildListener checks on every
 * block break and place, setting creative on entering and survival on leaving.
 */
package de.raltadex.skypvp.build;

import de.raltadex.skypvp.main.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Switches build mode on (creative) and off (survival); only players in Main.build may break and
 * place blocks.
 */
public class BuildCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.build")) {
				if(args.length == 0) {
					// Membership, not the current gamemode, picks the branch, so a player put in
					// creative by /gm still enters build mode on his first /build.
					if(!Main.build.contains(p)) {
						Main.build.add(p);
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(Main.prefix + "Du bist nun im §eBuild§8-§eModus§8!");
					} else {
						Main.build.remove(p);
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(Main.prefix + "Du bist nun §cnicht §7mehr im §eBuild§8-§eModus§8!");
					}
				} else {
					p.sendMessage(Main.prefix + "Benutze §c/build");
				}
			} else {
				p.sendMessage(Main.noperms);
			}
		} else {
			cs.sendMessage(Main.nocons);
		}
		return false;
	}

}
