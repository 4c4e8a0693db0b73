package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Starts a per-second chat countdown for all online players.
 */
public class CountdownCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("countdown")){
			if(cs instanceof Player){
				Player p = (Player)cs;
				if(p.hasPermission("skypvp.countdown")){
					if(args.length == 1){
						try{
							// A non-number falls into the catch below; a countdown of less than one
							// second is refused like a missing length.
							int time = Integer.parseInt(args[0]);
							if(time >= 1){
								count(time);
								p.sendMessage(Main.prefix + "Ein Countdown von §a" + args[0] + " Sekunden §7wurde gestartet!");
							}else
								p.sendMessage(Main.prefix + "§cBitte gib an, wie lange der Countdown laufen soll!");
						}catch(NumberFormatException e){
							p.sendMessage(Main.prefix + "§cBitte gib eine Zahl an!");
						}
					}else{
						p.sendMessage(Main.prefix + "§cBitte gib an, wie lange der Countdown laufen soll!");
					}
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}else{
					p.sendMessage(Main.noperms);
				}
				p.playSound(p.getEyeLocation(), Main.error, 10, 10);
			}else{
				cs.sendMessage(Main.nocons);
			}
		}
		return false;
	}

	private void count(final int i) {
		new Runnable(){
			/**
			 * The id of this countdown's own task, so that it cancels itself and no other.
			 */
			Integer counter = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), this, 0L, 20);
			// Starts one above the target because run decrements first: for 3 the messages read 3,
			// 2, 1.
			int time = i + 1;
			// Runs every 20 ticks, about once per second, starting with no delay.
			public void run() {
				time--;
				// Cancelled before the players are told, so the countdown also ends with nobody
				// online.
				if(time == 1)
					Bukkit.getScheduler().cancelTask(counter);

				for(Player all : Bukkit.getOnlinePlayers()){
					if(time == 1){
						all.sendMessage(Main.prefix + "In §a" + time + " Sekunde §7endet der Countdown!");
						all.playSound(all.getEyeLocation(), Sound.LEVEL_UP, 10, 10);
						all.sendMessage(Main.prefix + "Der Countdown ist vorbei!");
					}else{
						all.sendMessage(Main.prefix + "In §a" + time + " Sekunden §7endet der Countdown!");
						all.playSound(all.getEyeLocation(), Sound.CLICK, 10, 10);
					}
				}
			}
		};
	}
}
