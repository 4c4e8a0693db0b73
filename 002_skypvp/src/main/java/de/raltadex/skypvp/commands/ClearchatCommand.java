/*
 * Clears the chat for every online player who lacks skypvp.clearchat.bypass by flooding it with
 * blank lines, then announces who cleared it between two separator lines that show
 * Main.servername. Senders without skypvp.clearchat get only Main.noperms.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearchatCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
        if(cs.hasPermission("skypvp.clearchat")) {
            for(Player all : Bukkit.getOnlinePlayers()) {
                if(!all.hasPermission("skypvp.clearchat.bypass")) {
                    // A thousand blank lines push older messages out of the visible chat and its
                    // scrollback; bypass holders keep their history.
                    for(int i = 0; i < 1000; i++) {
                        all.sendMessage(" ");
                    }
                }
            }
            // These broadcasts run after the flood and reach everyone, including bypass holders,
            // so the notice is what remains at the bottom.
            Bukkit.broadcastMessage(Main.prefix + "§8§m§l--------------[§r §6" + Main.servername + " §8§m§l]--------------");
            Bukkit.broadcastMessage(Main.prefix + "§7Der Chat wurde von §6" + cs.getName() + " §7geleert§8!");
            Bukkit.broadcastMessage(Main.prefix + "§8§m§l--------------[§r §6" + Main.servername + " §8§m§l]--------------");
        } else {
            cs.sendMessage(Main.noperms);
        }
        return false;
    }
}
