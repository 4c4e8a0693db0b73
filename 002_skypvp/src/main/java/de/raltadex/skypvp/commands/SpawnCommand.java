/*
 * Handles /spawn for players by starting a repeating sync task that shows a five-step progress bar
 * title with a click sound on each step, then teleports the player to the location stored under
 * "spawn". Console senders only get a message.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.LocationManager;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor {

	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		
		if (cs instanceof Player) {
			final Player p = (Player) cs;

			// Counts down once per second, then teleports the player to the spawn. Each /spawn
			// has a countdown of its own.
			new Runnable() {

				/**
				 * Task id of this countdown, needed so the task can cancel itself when time
				 * reaches 0.
				 */
				Integer counter = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), this, 0, 20);

				// Decremented before each check, so the first run shows step 5; runs then show 4,
				// 3, 2 and 1, each 20 ticks apart, and the teleport happens at 0.
				int time = 6;

				@Override
				public void run() {

					time--;

					// Green segments count elapsed steps: time 5 shows one green of five, time 1
					// shows all five green.
					if (time == 5) {
						p.sendTitle(" ", "§a▌§7▌▌▌▌");
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 10, 10);
					}
					if (time == 4) {
						p.sendTitle(" ", "§a▌▌§7▌▌▌");
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 10, 10);
					}
					if (time == 3) {
						p.sendTitle(" ", "§a▌▌▌§7▌▌");
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 10, 10);
					}

					if (time == 2) {
						p.sendTitle(" ", "§a▌▌▌▌§7▌");
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 10, 10);
					}

					if (time == 1) {
						p.sendTitle(" ", "§a▌▌▌▌▌");
						p.playSound(p.getLocation(), Sound.WOOD_CLICK, 10, 10);
					}

					if (time == 0) {
						// Cancelling here stops further runs, which would otherwise keep
						// decrementing time below 0.
						Bukkit.getScheduler().cancelTask(counter);
						p.teleport(LocationManager.getLocation("spawn"));
						p.sendMessage(Main.prefix + "Du bist nun am §eSpawn§8!");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);

					}
				}
			};
		} else {
			cs.sendMessage(Main.nocons);
		}

		// Returns true in both branches, so Bukkit does not print the command's usage text.
		return true;
	}

}
