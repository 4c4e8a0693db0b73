/*
 * Fills the server-list entry. In maintenance it shows the maintenance MOTD lines and a player
 * limit of 0. Otherwise it shows the normal two-line MOTD.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class PingListener
implements Listener {
	
  @EventHandler
  public void onPing(ServerListPingEvent event) {
	if (Main.wartung) {
	event.setMaxPlayers(0);
	event.setMotd(Main.wmotd1 + "\n" + Main.wmotd2);
	} else {
    event.setMotd(Main.motd1 + "\n" + Main.motd2);
    }
  }
}
