// Stand-in for Bukkit's org.bukkit.help.HelpMap: a topic "/label" for every command name and
// alias the server knows.
package org.bukkit.help;

import org.bukkit.Server;

public class HelpMap {

	private final Server server;

	public HelpMap(Server server) {
		this.server = server;
	}

	/** The topic of "/label", or null for a command the server does not know. */
	public HelpTopic getHelpTopic(String topicName) {
		if (topicName.startsWith("/") && server.isCommand(topicName.substring(1)))
			return new HelpTopic();
		return null;
	}
}
