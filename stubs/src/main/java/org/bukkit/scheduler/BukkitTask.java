// Stand-in for Bukkit's org.bukkit.scheduler.BukkitTask: what scheduling a task hands back.
package org.bukkit.scheduler;

public class BukkitTask {

	BukkitTask() {
	}
}
