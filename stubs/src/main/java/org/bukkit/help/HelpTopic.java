// Stand-in for Bukkit's org.bukkit.help.HelpTopic: the help entry of a command the server knows.
package org.bukkit.help;

public class HelpTopic {
}
