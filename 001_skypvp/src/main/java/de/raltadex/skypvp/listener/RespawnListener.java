/*
 * Handles player deaths: refreshes every online player's scoreboard, skips the death screen one
 * tick later, then two ticks after that runs spawn and item setup. It also takes a 100 coin
 * penalty, with a title that shows the killer's name when there is one.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.RespawnItems;
import de.raltadex.skypvp.utils.ScoreboardAPI;
import de.raltadex.skypvp.utils.Spawn;

import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class RespawnListener implements Listener {

	/**
	 * Time is a delay in server ticks, so the respawn happens after the death event has finished.
	 */
	public void Respawn(Player player, int Time) {
		Bukkit.getScheduler().runTaskLater(Main.getPlugin(), new Runnable() {
			public void run() {
				// skip the death screen by handling a respawn request as if the client had sent it
				((CraftPlayer) player).getHandle().playerConnection
					.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
			}
		}, Time);

}

	/**
	 * This must run after Respawn so spawn and items apply to the respawned player; onDeath uses 1
	 * and 3 ticks.
	 */
	public void Spawn(Player player, int Time) {
		Bukkit.getScheduler().runTaskLater(Main.getPlugin(), new Runnable() {
			public void run() {
				Spawn.run(player);
				RespawnItems.run(player);
			}
		}, Time);

	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e){
		for(Player all : Bukkit.getOnlinePlayers()){
			ScoreboardAPI.add(all);
		}
		Player p = e.getEntity();
		Player k = p.getKiller();
		Respawn(p, 1);
		Spawn(p, 3);
		// getKiller is null for deaths without a player killer, such as falling; both branches
		// charge the same penalty.
		if(k != null){
			p.sendTitle("§4✖ §a" + k.getName() + " §4✖", "§e-100 Coins");
			if (Main.getEconomyManager().hasCoins(p.getUniqueId(), 100)) {
				Main.getEconomyManager().removeCoins(p.getUniqueId(), 100);
			} else {
				// If hasCoins reports less than 100, the balance is set to 0 instead of being
				// reduced.
				Main.getEconomyManager().setCoins(p.getUniqueId(), 0);
			}


		} else {
			p.sendTitle("§4✖ §aGestorben §4✖", "§e-100 Coins");
			if (Main.getEconomyManager().hasCoins(p.getUniqueId(), 100)) {
				Main.getEconomyManager().removeCoins(p.getUniqueId(), 100);
			} else {
				Main.getEconomyManager().setCoins(p.getUniqueId(), 0);
			}
		}
	}
	
}
