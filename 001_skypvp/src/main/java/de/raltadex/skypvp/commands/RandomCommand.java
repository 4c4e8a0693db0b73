/*
 * Counts down ten seconds to all online players and then announces one of them picked at random.
 * Each /random call starts its own repeating task, and the pick is stored in the shared field rp,
 * so countdowns that overlap write the same field.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RandomCommand implements CommandExecutor{
	
	Random r = new Random();
	/**
	 * Last picked player, shared by all countdowns started through this executor.
	 */
	Player rp;
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("random")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				if(p.hasPermission("skypvp.random")) {
					if(args.length == 0) {
						count();
					}else {
						p.sendMessage(Main.prefix + "§cBitte benutze /random");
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
	private void count() {
		// The task runs once at once and then every 20 ticks, one second at the normal tick rate.
		// Since time starts at 11 and drops before use, the runs show 10 down to 1, ten runs in
		// all.
		new Runnable() {
			/**
			 * The id of this countdown's own task, so that it cancels itself and no other.
			 */
			Integer counter = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), this, 0L, 20L);
			int time = 11;
			@Override
			public void run() {
				time--;
				// The player is picked when the countdown ends, among those online then; with nobody
				// online the countdown ends without a pick.
				if(time == 1) {
					Bukkit.getScheduler().cancelTask(counter);
					if(!Bukkit.getOnlinePlayers().isEmpty())
						rp = (Player) (Bukkit.getOnlinePlayers().toArray())[r.nextInt(Bukkit.getOnlinePlayers().size())];
				}
				for(Player all : Bukkit.getOnlinePlayers()) {
					// On the last run the one-second notice and the result go out together, with
					// no wait between them.
					if(time == 1) {
						all.sendMessage(Main.prefix + "In §a" + time + " Sekunde §7wird ein zufälliger Spieler ausgesucht!");
						all.playSound(all.getEyeLocation(), Sound.LEVEL_UP, 10, 10);
						all.sendMessage(Main.prefix + "Der Spieler §a" + rp.getName() + " §7wurde zufällig ausgesucht!");
					}else {
						all.sendMessage(Main.prefix + "In §a" + time + " Sekunden §7wird ein zufälliger Spieler ausgesucht!");
						all.playSound(all.getEyeLocation(), Sound.CLICK, 10, 10);
					}
				}
			}	
		};
	}
}
