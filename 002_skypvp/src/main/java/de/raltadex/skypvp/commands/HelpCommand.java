/*
 * Sends a fixed list of the server's player commands to the player who runs it, ending with the
 * Teamspeak address from Main.teamspeakip. Non-player senders such as the console get Main.nocons
 * instead.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
        // Sending text would work for the console too, but the command is limited to players and
        // everyone else is refused.
        if(cs instanceof Player) {
            Player p = (Player) cs;
            p.sendMessage(Main.prefix + "Eine kleine §eÜbersicht§8:");
            // The entries are fixed text; adding or renaming a command needs a matching line here.
            p.sendMessage(Main.prefix + "§8× §e/help §8× §7Zeigt dieses Menü");
            p.sendMessage(Main.prefix + "§8× §e/yt §8× §7Zeigt die §5YouTuber §7Anforderungen");
            p.sendMessage(Main.prefix + "§8× §e/ts §8× §7Zeigt die §9Teamspeak§8-§9IP");
            p.sendMessage(Main.prefix + "§8× §e/shop §8× §7Öffnet den §eShop");
            p.sendMessage(Main.prefix + "§8× §e/kit §8× §7Öffnet das §eKit§8-§eMenü");
            p.sendMessage(Main.prefix + "Du hast noch §eFragen§8? §7Dann melde dich auf unserem §9Teamspeak§8: §e" + Main.teamspeakip + "§8!");
        } else {
            cs.sendMessage(Main.nocons);
        }
        return false;
    }
}
