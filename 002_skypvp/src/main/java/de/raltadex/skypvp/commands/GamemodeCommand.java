/*
 * Maps a single argument of 0 to 3 onto a gamemode for the sending player; anything else,
 * including no argument or a second one, falls through every branch to the usage line.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /gm 0|1|2|3: survival, creative, adventure or spectator for the sender.
 */
public class GamemodeCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.gamemode")) {
				// The argument is compared as an exact string, so /gm 1 gives creative while /gm
				// 01, /gm c or /gm 1 x all end in the usage message.
				if(args.length == 1 && args[0].equals("0")) {
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(Main.prefix + "Du bist nun im §eSurvival §7Modus§8!");
				} else if(args.length == 1 && args[0].equals("1")) {
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(Main.prefix + "Du bist nun im §eCreative §7Modus§8!");
				} else if(args.length == 1 && args[0].equals("2")) {
					p.setGameMode(GameMode.ADVENTURE);
					p.sendMessage(Main.prefix + "Du bist nun im §eAdventure §7Modus§8!");
				} else if(args.length == 1 && args[0].equals("3")) {
					p.setGameMode(GameMode.SPECTATOR);
					p.sendMessage(Main.prefix + "Du bist nun im §eSpectator §7Modus§8!");
				} else {
					p.sendMessage(Main.prefix + "Benutze §c/gm <0/1/2/3>");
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
