// Stand-in for Bukkit's org.bukkit.event.player.AsyncPlayerPreLoginEvent: a login before the
// player joins; disallowed, the player is shown the kick message and does not join.
package org.bukkit.event.player;

import java.net.InetAddress;
import java.util.UUID;

import org.bukkit.event.Event;

public class AsyncPlayerPreLoginEvent extends Event {

	public enum Result {
		ALLOWED, KICK_OTHER
	}

	private final String name;
	private final InetAddress address;
	private final UUID id;
	private Result result = Result.ALLOWED;
	private String kickMessage = "";

	public AsyncPlayerPreLoginEvent(String name, InetAddress address, UUID id) {
		this.name = name;
		this.address = address;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public InetAddress getAddress() {
		return address;
	}

	public UUID getUniqueId() {
		return id;
	}

	public Result getLoginResult() {
		return result;
	}

	public String getKickMessage() {
		return kickMessage;
	}

	public void disallow(Result result, String message) {
		this.result = result;
		this.kickMessage = message;
	}
}
