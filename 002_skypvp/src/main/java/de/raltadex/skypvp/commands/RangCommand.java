/*
 * Lets a permitted player pick a rank for an online player from a chest menu and applies it
 * through PermissionsEx commands. onCommand builds a 27-slot menu of dyed leather chestplates
 * titled with the target's name, opens it and records the viewer's UUID in openMenus. onClick acts
 * only for recorded viewers, reads the target back from the menu title, maps the clicked item's
 * display name to a pex group and then kicks the target. onClose drops the viewer again. Ranks are
 * identified only by display name, so each label set in onCommand must equal the one tested in
 * onClick.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class RangCommand implements CommandExecutor, Listener {

	/**
	 * UUIDs of players who currently have a rank menu open, shared by all instances because it is
	 * static. Only the viewer is stored, not which inventory, so onClick depends on onClose
	 * removing the entry.
	 */
	private static final Set<UUID> openMenus = new HashSet<>();

	/**
	 * The sender must be a Player with skypvp.rang and give exactly one argument naming an online
	 * player, and each failed check sends its own message. Bukkit.getPlayer matches online names
	 * by prefix, ignoring case, so "/rang ste" can resolve to "Steve".
	 */
	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(cs.hasPermission("skypvp.rang")) {
				if(args.length == 1) {
					Player t = Bukkit.getPlayer(args[0]);
					if(t != null) {
						
						// Three rows of nine slots, titled with the resolved full name from
						// t.getName(), which onClick later uses to find the target and build the
						// pex command.
						Inventory inv = Bukkit.createInventory(null, 27, t.getName());
						
						// Slot 4 is the middle of the top row. Rows two and three start at slots 9
						// and 18, so slots 10 to 16 and 20 to 24 are centred in their rows, with
						// 13 and 22 as the middle columns.
						inv.setItem(4, getColoredChestplate(Color.RED, "§8» §4Owner"));
						
						inv.setItem(10, getColoredChestplate(Color.RED, "§8» §4Admin"));
						inv.setItem(11, getColoredChestplate(Color.RED, "§8» §cSrModerator"));
						inv.setItem(12, getColoredChestplate(Color.RED, "§8» §cModerator"));
						inv.setItem(13, getColoredChestplate(Color.NAVY, "§8» §9Supporter"));
						inv.setItem(14, getColoredChestplate(Color.YELLOW, "§8» §eBuilder"));
						inv.setItem(15, getColoredChestplate(Color.BLUE, "§8» §bDeveloper"));
						inv.setItem(16, getColoredChestplate(Color.PURPLE, "§8» §5YouTuber"));
						
						inv.setItem(20, getColoredChestplate(Color.YELLOW, "§8» §ePremium+"));
						inv.setItem(21, getColoredChestplate(Color.GREEN, "§8» §aVenix"));
						inv.setItem(22, getColoredChestplate(Color.PURPLE, "§8» §5Phantom"));
						inv.setItem(23, getColoredChestplate(Color.YELLOW, "§8» §eGod"));
						inv.setItem(24, getColoredChestplate(Color.GRAY, "§8» §7default"));
						
						// The menu is opened before the UUID is added. If the player already had
						// an inventory open, opening this one fires a close event for the old one,
						// and that event removes the UUID. Adding afterwards keeps the entry.
						p.openInventory(inv);
						openMenus.add(p.getUniqueId());
						
					} else {
						p.sendMessage(Main.prefix + "Der Spieler §e" + args[0] + " §7wurde §cnicht §7gefunden§8!");
					}
				} else {
					cs.sendMessage(Main.prefix + "Benutze §c/rang <Spieler>");
				}
			} else {
				p.sendMessage(Main.noperms);
			}
		} else {
			cs.sendMessage(Main.nocons);
		}
		// Every path returns false, including success.
		return false;
	}
	
	/**
	 * Builds one menu entry whose display name is the key onClick matches. getItemMeta returns a
	 * copy, so the colour and name only take effect once setItemMeta writes it back. The cast
	 * holds because a leather chestplate's meta is LeatherArmorMeta.
	 */
	public ItemStack getColoredChestplate(Color color, String name) {
		ItemStack s = new ItemStack(Material.LEATHER_CHESTPLATE);
		LeatherArmorMeta m = (LeatherArmorMeta) s.getItemMeta();
		m.setColor(color);
		m.setDisplayName(name);
		s.setItemMeta(m);
		return s;
	}
	
	
	/**
	 * Runs for any inventory close, not just the rank menu. Removing a UUID that is not in the set
	 * does nothing.
	 */
	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		openMenus.remove(e.getPlayer().getUniqueId());
	}
	
	/**
	 * After the guards and the cancel, at most one branch below runs, because every label tested
	 * is different.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Only clicks inside a rank menu opened by /rang count
		if(!openMenus.contains(e.getWhoClicked().getUniqueId()) || e.getRawSlot() < 0 || e.getRawSlot() >= e.getInventory().getSize()) {
			// Raw slots 0 to size-1 belong to the menu. Clicks in the player's own inventory have
			// higher raw slots and clicks outside the window are negative, so both pass through
			// uncancelled.
			return;
		}
		// Cancelled before the item checks, so clicks on empty menu slots are blocked too.
		e.setCancelled(true);
		// Only named items can be rank entries
		if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		// The menu title is the target's name, so it is used here to find the player and to build
		// the pex command. A target who has left since the menu opened is not found, as by /rang.
		Player t = Bukkit.getPlayer(e.getInventory().getName()); 
		if(t == null) {
			e.getWhoClicked().sendMessage(Main.prefix + "Der Spieler §e" + e.getInventory().getName() + " §7wurde §cnicht §7gefunden§8!");
			return;
		}
		// Matching ignores case, colour codes included, so "§8» §5youtuber" would also match. Each
		// branch sets the group, tells the clicker, then kicks the target.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §5YouTuber")) {
			// The clicking player is the sender here, not the console, so the pex command is
			// checked against that player.
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set YouTuber");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §5YouTuber §7gesetzt§8!");
			// t was resolved before any branch, so the kick reaches the same player whose name is
			// in the title.
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §4Owner")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set Owner");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §4Owner §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		} 
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §4Admin")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set Admin");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §4Admin §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §bDeveloper")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set Developer");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §bDeveloper §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §cSrModerator")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set SrModerator");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §cSrModerator §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §cModerator")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set Moderator");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §cModerator §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §9Supporter")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set Supporter");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §9Supporter §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §ePremium+")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set Premium+");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §ePremium+ §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §eBuilder")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set Builder");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §eBuilder §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aVenix")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set Venix");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §aVenix §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §5Phantom")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set Phantom");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §5Phantom §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §eGod")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set God");
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §eGod §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7default")) {
			Bukkit.dispatchCommand(e.getWhoClicked(), "pex user " + e.getInventory().getName() + " group set default");
			// The group "default" is reported as "Spieler", the label that /skypvp ränge lists.
			e.getWhoClicked().sendMessage(Main.prefix + "Du hast den Rang von §e" + e.getInventory().getName() + " §7auf §7Spieler §7gesetzt§8!");
			t.kickPlayer(Main.prefix + "§cDu wurdest gekickt! \n §7Grund§8: \n §eRang-Update");
		}
		
	}

}
