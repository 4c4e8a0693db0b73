/*
 * For a sender holding skypvp.setranginfo, spawns a pig zombie at their location with long
 * slowness and fire resistance and a visible custom name, then hits it once and sets it alight
 * briefly. Players without the permission get Main.noperms, and console senders get Main.nocons.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SetRanginfoCommand implements CommandExecutor {

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("setranginfo")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (p.hasPermission("skypvp.setranginfo")) {
					Location loc = p.getLocation();
					// spawnCreature returns a LivingEntity. The cast holds because the type
					// requested is PIG_ZOMBIE.
					PigZombie s = (PigZombie) p.getWorld().spawnCreature(loc, CreatureType.PIG_ZOMBIE);
					// Durations are in ticks: 365000 / 20 = 18250 seconds, about five hours.
					s.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 365000, 365000));
					s.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 365000, 365000));
					s.setCustomName("§8✘ §aRanginfo §8✘");
					s.setCustomNameVisible(true);
					s.damage(10);
					// Five ticks of fire last a quarter of a second.
					s.setFireTicks(5);
				} else {
					p.sendMessage(Main.noperms);
				}
				// This runs for every player sender, whether the spawn happened or the permission
				// was refused.
				p.playSound(p.getEyeLocation(), Main.error, 10, 10);
			} else {
				cs.sendMessage(Main.nocons);
			}
		}
		return false;
	}
}
