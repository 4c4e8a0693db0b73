/*
 * Shows kill and death counts and a kill/death ratio read from the plugin config through the Main
 * passed in, using the keys "<name>.Kills" and "<name>.Deaths". With no argument the sender sees
 * their own stats; with one argument they see an online player's. More arguments print nothing,
 * and the console gets Main.nocons.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCommand implements CommandExecutor {
	
	/**
	 * The only use of pl is to reach the plugin config.
	 */
	private final Main pl;

    public StatsCommand(Main pl) {
        this.pl = pl;
    }

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The stats are shown to a player only; the console is told so.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		
		if (args.length == 0) {
			// Bukkit's getInt returns 0 for a missing path, so a name with no stored entry shows
			// all zeros.
			int kills = pl.getConfig().getInt(p.getName() + ".Kills");
			int deaths = pl.getConfig().getInt(p.getName() + ".Deaths");
			
			if (kills == 0 && deaths == 0) {
				p.sendMessage(Main.prefix + "§7Kills: §a0");
				p.sendMessage(Main.prefix + "§7Tode: §a0");
				p.sendMessage(Main.prefix + "§7KDR: §a0");
			} else if (deaths == 0) {
				p.sendMessage(Main.prefix + "§7Kills: §a" + kills);
				p.sendMessage(Main.prefix + "§7Tode: §a0");
				p.sendMessage(Main.prefix + "§7KDR: §a" + kills);
			} else {
				// The cast makes the division floating-point: 7 kills and 2 deaths give 3.5 rather
				// than 3. The value is printed unrounded, so 1 and 3 show 0.3333333333333333.
				double kdr = (double) kills / deaths;
				p.sendMessage(Main.prefix + "§7Kills: §a" + kills);
				p.sendMessage(Main.prefix + "§7Tode: §a" + deaths);
				p.sendMessage(Main.prefix + "§7KDR: §a" + kdr);
			}
		} else if (args.length == 1) {
			// Only online players are found, so stored stats of an offline player print the
			// not-found message.
			Player t = Bukkit.getPlayer(args[0]);
			if (t != null) {
				int kills = pl.getConfig().getInt(t.getName() + ".Kills");
				int deaths = pl.getConfig().getInt(t.getName() + ".Deaths");
				
				if (kills == 0 && deaths == 0) {
					p.sendMessage(Main.prefix + "§7Kills: §a0");
					p.sendMessage(Main.prefix + "§7Tode: §a0");
					p.sendMessage(Main.prefix + "§7KDR: §a0");
				} else if (deaths == 0) {
					p.sendMessage(Main.prefix + "§7Kills: §a" + kills);
					// In this branch the zero death count is coloured red (§c), unlike the
					// own-stats branch.
					p.sendMessage(Main.prefix + "§7Tode: §c0");
					p.sendMessage(Main.prefix + "§7KDR: §a" + kills);
				} else {
					double kdr = (double) kills / deaths;
					p.sendMessage(Main.prefix + "§7Kills: §a" + kills);
					p.sendMessage(Main.prefix + "§7Tode: §a" + deaths);
					p.sendMessage(Main.prefix + "§7KDR: §a" + kdr);
				}
			} else {
				p.sendMessage(Main.prefix + "§cDer Spieler §a" + args[0] + " §cwurde nicht gefunden!");
			}
		}
		return true;
	}
}
