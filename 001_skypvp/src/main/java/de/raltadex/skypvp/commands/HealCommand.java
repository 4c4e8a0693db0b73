/*
 * Sets a player's health to 20, either the sender's own with no argument or a named online
 * player's with one argument, and reports each outcome in chat. Each failure also plays Main.error
 * at the sender's eye location.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("heal")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				if(p.hasPermission("skypvp.heal.self")) {
					if(args.length == 0) {
						// The check is an exact compare, so a player at 19.5 counts as hurt and is
						// raised to 20, while exactly 20 is reported as already healed.
						if(p.getHealth() != 20) {
							p.setHealth(20);
							p.sendMessage(Main.prefix + "Du hast dich erfolgreich geheilt!");
						}else {
							p.sendMessage(Main.prefix + "§cDu bist bereits geheilt!");
							p.playSound(p.getEyeLocation(), Main.error, 10, 10);
						}
					}else if(args.length == 1) {
						// This check sits inside the self check, so healing someone else needs
						// both skypvp.heal.self and skypvp.heal.other.
						if(p.hasPermission("skypvp.heal.other")) {
							// Bukkit.getPlayer gives null when no online player matches, and the
							// else branch then reports the name exactly as it was typed.
							Player t = Bukkit.getPlayer(args[0]);
							if(t != null) {
								if(t.getHealth() != 20) {
									t.setHealth(20);
									t.sendMessage(Main.prefix + "Du wurdest erfolgreich von §a" + p.getName() + " §7geheilt!");
									p.sendMessage(Main.prefix + "Der Spieler §a" + t.getName() + " §7wurde erfolgreich geheilt!");
								}else {
									p.sendMessage(Main.prefix + "§cDer Spieler §a" + t.getName() + " §cist bereits geheilt!");
									p.playSound(p.getEyeLocation(), Main.error, 10, 10);
								}
							}else {
								p.sendMessage(Main.prefix + "§cDer Spieler §a" + args[0] + " §cwurde nicht gefunden!");
								p.playSound(p.getEyeLocation(), Main.error, 10, 10);
							}
						}else {
							p.sendMessage(Main.noperms);
							p.playSound(p.getEyeLocation(), Main.error, 10, 10);
						}
					}else {
						p.sendMessage(Main.prefix + "§cBitte benutze /heal [Spieler]");
						p.playSound(p.getEyeLocation(), Main.error, 10, 10);
					}
				}else {
					p.sendMessage(Main.noperms);
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			}else
				cs.sendMessage(Main.nocons);
		}
		return false;
	}
	
	
}
