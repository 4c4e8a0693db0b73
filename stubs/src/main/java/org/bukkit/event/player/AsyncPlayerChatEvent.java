// Stand-in for Bukkit's org.bukkit.event.player.AsyncPlayerChatEvent: a chat line; unless
// cancelled, each recipient gets String.format(format, displayName, message).
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;

public class AsyncPlayerChatEvent extends CancellableEvent {

	private final Player player;
	private final Set<Player> recipients;
	private String message, format = "<%1$s> %2$s";

	/**
	 * The async flag is ignored and not kept, unlike Bukkit, where isAsynchronous() reports it.
	 */
	public AsyncPlayerChatEvent(boolean async, Player player, String message, Set<Player> recipients) {
		this.player = player;
		this.message = message;
		this.recipients = recipients;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public Set<Player> getRecipients() {
		return recipients;
	}
}
