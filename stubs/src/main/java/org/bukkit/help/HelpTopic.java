// Stand-in for Bukkit's org.bukkit.help.HelpTopic: the help entry of one command.
package org.bukkit.help;

public class HelpTopic {

	private final String name;

	public HelpTopic(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
