/*
 * Shows and changes a player's coin balance, which CoinManager stores by UUID. The number of
 * arguments picks the action: none shows the sender's own balance, one shows a named online
 * player's balance, and three apply add, set or remove to that player. Only senders with
 * skypvp.coins.manage can change balances. Others get the same two read-only cases, and any other
 * argument count gets no reply.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.CoinManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoinsCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
        // Both branches handle 0 and 1 arguments the same way; the permission only unlocks the
        // three-argument form.
        if (cs.hasPermission("skypvp.coins.manage")) {
            if (args.length == 0) {
                // The console has no UUID of its own, so the no-argument form refuses non-players
                // with Main.nocons.
                if (cs instanceof Player) {
                    Player p = (Player) cs;
                    cs.sendMessage(Main.prefix + "Deine Coins§8: §e" + CoinManager.getcoins(p.getUniqueId()));
                } else {
                    cs.sendMessage(Main.nocons);
                }
            } else if (args.length == 1) {
                // Bukkit.getPlayer looks up online players by name, so offline players are
                // reported as not existing even if they have a stored balance.
                Player t = Bukkit.getPlayer(args[0]);
                if (t != null) {
                    cs.sendMessage(Main.prefix + "Coins von §6" + t.getName() + "§8: §e" + CoinManager.getcoins(t.getUniqueId()));
                } else {
                    cs.sendMessage(Main.prefix + "Der Spieler §e" + args[0] + " §7existiert §cnicht§8!");
                }
            } else if (args.length == 3) {
                Player t = Bukkit.getPlayer(args[0]);
                if (t != null) {
                    // The action word is compared ignoring case, so "ADD" and "add" both work; an
                    // unknown word gets the usage line.
                    if (args[1].equalsIgnoreCase("add")) {
                        try {
                            // Integer.valueOf throws NumberFormatException for text such as "5x"
                            // and for values outside the int range, which the catch below reports.
                            // Negative numbers such as "-5" parse and are passed on unchanged.
                            int anzahl = Integer.valueOf(args[2]);
                            CoinManager.addcoins(t.getUniqueId(), anzahl);
                            // The sender and the target each get their own confirmation, only
                            // after the CoinManager call returns.
                            cs.sendMessage(Main.prefix + "Du hast §e" + t.getName() + " " + anzahl + " §7Coins hinzugefügt§8!");
                            t.sendMessage(Main.prefix + "Dir wurden §e" + anzahl + " §7Coins hinzugefügt§8!");
                        } catch (NumberFormatException e) {
                            cs.sendMessage(Main.prefix + "§e" + args[2] + " §7ist §ckeine §7Zahl§8!");
                        }
                    } else if (args[1].equalsIgnoreCase("set")) {
                        try {
                            int anzahl = Integer.valueOf(args[2]);
                            CoinManager.setcoins(t.getUniqueId(), anzahl);
                            cs.sendMessage(Main.prefix + "Du hast den Kontostand von §e" + t.getName() + " §7auf §e" + anzahl + " §7Coins gesetzt§8!");
                            t.sendMessage(Main.prefix + "Dein Kontostand wurde auf §e" + anzahl + " §7gesetzt§8!");
                        } catch (NumberFormatException e) {
                            cs.sendMessage(Main.prefix + "§e" + args[2] + " §7ist §ckeine §7Zahl§8!");
                        }

                    } else if (args[1].equalsIgnoreCase("remove")) {
                        try {
                            int anzahl = Integer.valueOf(args[2]);
                            CoinManager.removecoins(t.getUniqueId(), anzahl);
                            cs.sendMessage(Main.prefix + "Du hast §e" + t.getName() + " " + anzahl + " §7Coins abgezogen§8!");
                            t.sendMessage(Main.prefix + "Dir wurden §e" + anzahl + " §7Coins abgezogen§8!");
                        } catch (NumberFormatException e) {
                            cs.sendMessage(Main.prefix + "§e" + args[2] + " §7ist §ckeine §7Zahl§8!");
                        }
                    } else {
                        cs.sendMessage(Main.prefix + "Benutze §c/coins <Spieler> <add/set/remove> <Anzahl>");
                    }
                } else {
                    cs.sendMessage(Main.prefix + "Der Spieler §e" + args[0] + " §7existiert §cnicht§8!");
                }
            }
        } else {
            // Senders without the permission can still look up balances; a three-argument call
            // from them falls through silently.
            if (args.length == 0) {
                if (cs instanceof Player) {
                    Player p = (Player) cs;
                    cs.sendMessage(Main.prefix + "Deine Coins§8: §e" + CoinManager.getcoins(p.getUniqueId()));
                } else {
                    cs.sendMessage(Main.nocons);
                }
            } else if (args.length == 1) {
                Player t = Bukkit.getPlayer(args[0]);
                if (t != null) {
                    cs.sendMessage(Main.prefix + "Coins von §6" + t.getName() + "§8: §e" + CoinManager.getcoins(t.getUniqueId()));
                } else {
                    cs.sendMessage(Main.prefix + "Der Spieler §e" + args[0] + " §7existiert §cnicht§8!");
                }
            }
        }
        return false;
    }
}
