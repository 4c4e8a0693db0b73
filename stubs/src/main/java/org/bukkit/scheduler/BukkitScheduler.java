// Stand-in for Bukkit's org.bukkit.scheduler.BukkitScheduler: tasks run only as the server ticks,
// 20 ticks a second; a delay of 0 runs on the next tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Server server;
	private final List<long[]> due = new ArrayList<long[]>(); // id, next tick, period (0: once)
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private long tick;
	private int nextId = 1;

	public BukkitScheduler(Server server) {
		this.server = server;
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return add(task, delay, Math.max(1, period));
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		add(task, delay, 0);
		return new BukkitTask();
	}

	public void cancelTask(int id) {
		for (int i = 0; i < due.size(); i++)
			if (due.get(i)[0] == id) {
				due.remove(i);
				tasks.remove(i);
				return;
			}
	}

	private int add(Runnable task, long delay, long period) {
		due.add(new long[] { nextId, tick + Math.max(0, delay), period });
		tasks.add(task);
		return nextId++;
	}

	/** Host: one tick; the tasks due run in the order they were scheduled. */
	public void tick() {
		tick++;
		List<long[]> now = new ArrayList<long[]>();
		for (long[] task : due)
			if (task[1] <= tick)
				now.add(task);
		for (long[] task : now) {
			int index = due.indexOf(task);
			if (index < 0)
				continue; // cancelled by a task before it in this tick
			Runnable runnable = tasks.get(index);
			if (task[2] == 0) {
				due.remove(index);
				tasks.remove(index);
			} else {
				task[1] = tick + task[2];
			}
			try {
				runnable.run();
			} catch (Throwable t) {
				server.report(t);
			}
		}
	}
}
