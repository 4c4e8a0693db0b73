/*
 * Announces the sender's text to every online player with a fixed colored header: all arguments
 * are joined into one line, and '&' codes in it become Minecraft color codes. Senders without
 * skypvp.broadcast, or who give no text, get only a reply.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BroadcastCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
        if(cs.hasPermission("skypvp.broadcast")) {
            if(args.length >= 1) {
                String msg = "";
                // Each argument is followed by a space, so "/bc Hallo &aWelt" becomes "Hallo
                // &aWelt " with one trailing space.
                for(int i = 0;i < args.length; i++){
                    msg += args[i]+" ";
                }
                // The '&' replacement only touches the joined text, so players can color their
                // message but not the header.
                Bukkit.broadcastMessage("§8» §6Broadcast §8┃ §e" + msg.replaceAll("&", "§"));
            } else {
                cs.sendMessage(Main.prefix + "Benutze §c/bc <Nachricht>");
            }
        } else {
            cs.sendMessage(Main.noperms);
        }
        return false;
    }
}
