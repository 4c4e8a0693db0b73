// Stand-in for Bukkit's org.bukkit.event.Event: what PluginManager.callEvent hands to handlers.
package org.bukkit.event;

public abstract class Event {

}
