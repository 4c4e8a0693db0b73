// Stand-in helper: the cancelled flag that Bukkit's cancellable events each carry.
package org.bukkit.event;

public abstract class CancellableEvent extends Event implements Cancellable {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
