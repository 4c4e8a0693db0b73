/*
 * Switches the global chat mute on or off by flipping the static Main.globalmute flag. The sender
 * gets a personal confirmation and the whole server gets a broadcast of the new state. Because the
 * flag is static on Main, it is shared by everything that reads it until the server stops.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class GlobalmuteCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
        if(cs.hasPermission("skypvp.globalmute")) {
            // Each call inverts the current value, so two calls in a row restore the original
            // state.
            if (!Main.globalmute) {
                Main.globalmute = true;
                // A sender who is an online player sees both this line and the broadcast below.
                cs.sendMessage(Main.prefix + "Du hast den §eGlobalmute §aaktiviert");
                Bukkit.broadcastMessage(Main.prefix + "Der §eGlobalmute §7wurde §aaktiviert");
            } else if (Main.globalmute) {
                Main.globalmute = false;
                cs.sendMessage(Main.prefix + "Du hast den §eGlobalmute §cdeaktiviert");
                Bukkit.broadcastMessage(Main.prefix + "Der §eGlobalmute §7wurde §cdeaktiviert");
            }
        } else {
            cs.sendMessage(Main.noperms);
        }
        return false;
    }
}
