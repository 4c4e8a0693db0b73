/*
 * Opens a one-row kit menu for the player who runs the command: each call builds a new inventory
 * titled "§8» §6Kits" and places five named chestplates, one per kit, in its middle slots. The
 * console and other non-players get Main.nocons. Nothing here reacts to clicks in the menu.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class KitCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
        if (cs instanceof Player) {
            Player p = (Player) cs;
            // The null holder gives the inventory no owning block or entity; the size must be a
            // multiple of 9, and 9 gives a single row.
            Inventory inv = Bukkit.createInventory(null, 9, "§8» §6Kits");
            // Slots 2 to 6 center the five kits in the 0 to 8 row, leaving slots 0, 1, 7 and 8
            // empty.
            inv.setItem(2, new ItemBuilder(Material.LEATHER_CHESTPLATE, 1).setDisplayName("§8» §7Spieler§8-§7Kit").build());
            inv.setItem(3, new ItemBuilder(Material.CHAINMAIL_CHESTPLATE, 1).setDisplayName("§8» §eGod§8-§eKit").build());
            inv.setItem(4, new ItemBuilder(Material.GOLD_CHESTPLATE, 1).setDisplayName("§8» §5Phantom§8-§5Kit").build());
            inv.setItem(5, new ItemBuilder(Material.IRON_CHESTPLATE, 1).setDisplayName("§8» §aVenix§8-§aKit").build());
            inv.setItem(6, new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).setDisplayName("§8» §5YouTuber§8-§5Kit").build());
            // A new inventory is made on each call, so players never share or keep changes to the
            // same menu.
            p.openInventory(inv);
        } else {
            cs.sendMessage(Main.nocons);
        }
        return false;
    }
}
