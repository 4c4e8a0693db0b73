/*
 * Handles /rang, which lets a sender with skypvp.rang give an online player a rank. The code sets
 * the player's group by running a console command, confirms to the sender, then kicks the target
 * with a message naming the new rank. The rank must match one of fourteen names, ignoring case;
 * any other name prints the list of accepted ranks instead. Every reply starts with Main.prefix,
 * and nothing is kept between calls.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The executor holds no fields, so each call works only from its arguments and the players
 * currently online.
 */
public class RangCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// If this executor is bound to a command with another name, it returns true without any
		// reply, so only /rang does work here.
		if (cmd.getName().equalsIgnoreCase("rang")) {
			if(cs.hasPermission("skypvp.rang")) {
				// Exactly two arguments are required: player name, then rank. For example, /rang
				// Steve Admin gives args = [Steve, Admin]; one or three arguments fall through to
				// the usage message further down.
				if(args.length == 2) {
					Player target = Bukkit.getPlayer(args[0]);
					// An offline or unknown name gives null. This is the only path that returns
					// false, which lets Bukkit also show the command's usage text from the plugin
					// description.
					if (target == null) {
						cs.sendMessage(Main.prefix + "§cDieser Spieler ist nicht online!");
						return false;
					}
					// args1 is used only for matching. The branches below pass args[1] exactly as
					// typed, so /rang Steve admin matches Admin but sets the group to admin and
					// echoes admin.
					String args1 = args[1];
					
					if(args1.equalsIgnoreCase("Owner")) {
						// The command is dispatched as the console, so the group change does not
						// depend on the sender's own permissions. Its result is not checked before
						// the confirmation is sent.
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						// Kicking ends the target's session. The kick text uses \n line breaks to
						// place the chosen rank between two struck-through rule lines.
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("Admin")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("Developer")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("SrModerator")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("Moderator")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("Designer")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					}else if (args1.equalsIgnoreCase("Builder")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("Supporter")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("TSupporter")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("YouTuber")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("PremiumPlus")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("Premium")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + (args[1]));
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("Prime")) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set " + args[1]);
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§a" + args[1] + " \n  \n§8§l§m----------------------");
					} else if (args1.equalsIgnoreCase("Spieler")) {
						// Spieler is the one rank that is not passed through. The group set is the
						// literal default, while the sender's confirmation still echoes args[1] as
						// typed.
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + target.getName() + " group set default");
						cs.sendMessage(Main.prefix + "Der Spieler §a" + target.getName() + " §7hat nun den Rang §a" + args[1]);
						// The kick text here uses the fixed word Spieler instead of args[1], so
						// the target sees that spelling whatever case the sender typed.
						target.kickPlayer(Main.prefix + "\n§8§l§m----------------------\n  \n§7Dein neuer Rang:\n§aSpieler \n  \n§8§l§m----------------------");
					} else {
						// Reached for any rank not matched above. It lists the fourteen names in
						// the same order as the branches, with colour codes added only for
						// display.
						cs.sendMessage(Main.prefix + "§cFolgende Ränge können benutzt werden:");
						cs.sendMessage(Main.prefix + "- §4§lOwner");
						cs.sendMessage(Main.prefix + "- §4Admin");
						cs.sendMessage(Main.prefix + "- §bDeveloper");
						cs.sendMessage(Main.prefix + "- §cSrModerator");
						cs.sendMessage(Main.prefix + "- §cModerator");
						cs.sendMessage(Main.prefix + "- §3Designer");
						cs.sendMessage(Main.prefix + "- §eBuilder");
						cs.sendMessage(Main.prefix + "- §9Supporter");
						cs.sendMessage(Main.prefix + "- §9TSupporter");
						cs.sendMessage(Main.prefix + "- §5YouTuber");
						cs.sendMessage(Main.prefix + "- §ePremiumPlus");
						cs.sendMessage(Main.prefix + "- §6Premium");
						cs.sendMessage(Main.prefix + "- §cPrime");
						cs.sendMessage(Main.prefix + "- §aSpieler");
					}
				} else {
					// Wrong argument count: the sender gets the usage line, and the method still
					// returns true.
					cs.sendMessage(Main.prefix + "§cBitte benutze /rang (Spieler) (Rang)");
				}
			} else {
				// The sender lacks skypvp.rang, so no command is dispatched and no one is kicked.
				cs.sendMessage(Main.noperms);
			}
		}
		return true;
	}

}
