/*
 * In maintenance mode (Main.wartung), a login is refused unless the name matches a whitelisted
 * player, ignoring case, or belongs to an operator. Outside maintenance every login passes.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;

public class LoginListener implements Listener {
	
	@EventHandler
	public void onLogin(AsyncPlayerPreLoginEvent event) {
		if (Main.wartung) {
		for (OfflinePlayer op : Bukkit.getWhitelistedPlayers()) {
			if (op.getName().equalsIgnoreCase(event.getName())) return;
		}
		if (!Bukkit.getOfflinePlayer(event.getName()).isOp())
		event.disallow(AsyncPlayerPreLoginEvent.Result.KICK_OTHER, Main.prefix + "\n§8§l§m----------------------\n  \n§cDas Netzwerk ist in Wartungen! \n  \n§8§l§m----------------------");
		} else return;
	}

}
