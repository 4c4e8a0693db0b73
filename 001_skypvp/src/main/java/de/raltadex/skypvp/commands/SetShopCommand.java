/*
 * For a sender holding skypvp.setshop, spawns a skeleton at their location named "Shop" with a
 * visible label. It also gets roughly five hours of slowness and fire resistance, then takes 10
 * damage and five ticks of fire. Players without the permission get Main.noperms, and console
 * senders get Main.nocons.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SetShopCommand implements CommandExecutor{

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("setshop")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (p.hasPermission("skypvp.setshop")) {
				Location loc = p.getLocation();
				// The cast to Skeleton matches the requested CreatureType.SKELETON.
				Skeleton s = (Skeleton) p.getWorld().spawnCreature(loc, CreatureType.SKELETON);
				// 365000 ticks at 20 per second come to about five hours.
				s.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 365000, 365000));
				s.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 365000, 365000));
				s.setCustomName("§8✘ §aShop §8✘");
				s.setCustomNameVisible(true);
				s.damage(10);
				s.setFireTicks(5);
				} else {
					p.sendMessage(Main.noperms);
				}
				// The sound plays after both branches, so a refused player hears it as well.
				p.playSound(p.getEyeLocation(), Main.error, 10, 10);
			} else {
				cs.sendMessage(Main.nocons);
			}
		}
		return false;
	}
}
