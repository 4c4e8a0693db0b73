// Stand-in for Bukkit's org.bukkit.scheduler.BukkitTask: a scheduled task, by its id.
package org.bukkit.scheduler;

public class BukkitTask {

	private final int id;

	BukkitTask(int id) {
		this.id = id;
	}

	public int getTaskId() {
		return id;
	}
}
