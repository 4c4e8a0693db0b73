// Stand-in for Bukkit's org.bukkit.plugin.PluginManager: listeners' @EventHandler methods, called
// in the order they were registered, each for the events its parameter type accepts.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final Server server;
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public PluginManager(Server server) {
		this.server = server;
	}

	/** Within one listener, its handlers are called in the order of their names. */
	public void registerEvents(Listener listener, Plugin plugin) {
		Set<Method> methods = new LinkedHashSet<Method>(Arrays.asList(listener.getClass().getMethods()));
		methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
		List<Method> found = new ArrayList<Method>();
		for (Method method : methods)
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				found.add(method);
		found.sort(Comparator.comparing(Method::getName));
		for (Method method : found) {
			method.setAccessible(true);
			handlers.add(new Object[] { listener, method });
		}
	}

	/** An exception in a handler is printed, and the other handlers still run. */
	public void callEvent(Event event) {
		for (Object[] handler : new ArrayList<Object[]>(handlers)) {
			Method method = (Method) handler[1];
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				method.invoke(handler[0], event);
			} catch (InvocationTargetException e) {
				server.report(e.getCause());
			} catch (IllegalAccessException e) {
				server.report(e);
			}
		}
	}
}
