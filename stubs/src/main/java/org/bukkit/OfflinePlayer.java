// Stand-in for Bukkit's org.bukkit.OfflinePlayer: a player known by name, online or not.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public interface OfflinePlayer {

	String getName();

	UUID getUniqueId();

	boolean isOp();

	/** A player who is not online: the whitelist's entries and getOfflinePlayer's answer. */
	final class Stored implements OfflinePlayer {
		private final Server server;
		private final String name;

		Stored(Server server, String name) {
			this.server = server;
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public UUID getUniqueId() {
			return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		}

		public boolean isOp() {
			return server.isOp(name);
		}
	}
}
