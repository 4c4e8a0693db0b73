/*
 * Builds the four one-row chest menus of the coin shop: a main menu that leads to rank,
 * command-right and voucher submenus, each submenu with a back button in the last slot. Each
 * method creates a new inventory with no holder, fills fixed slots through ItemBuilder and opens
 * it for the given player. ShopInventory compares the titles and item display names set here as
 * exact strings, ignoring case, so any text change here must be made there too. The prices in the
 * lore are display text only; the amounts actually charged are separate literals in ShopInventory.
 */
package de.raltadex.skypvp.shop;

import de.raltadex.skypvp.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Shop {

	public static void openShop(Player player) {
		// Size 9 is a single row, so valid slots run from 0 to 8. Because the holder is null, this
		// title string is the only thing the click listener uses to recognise the menu.
		Inventory inv = Bukkit.createInventory(null, 9, "§8» §6Shop");

		inv.setItem(2, new ItemBuilder(Material.IRON_CHESTPLATE, 1).setDisplayName("§8» §6Ränge").build());

		inv.setItem(4, new ItemBuilder(Material.PAPER, 1).setDisplayName("§8» §6Rechte").build());

		inv.setItem(6, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Gutscheine")
				.setLore(" ", "§7Wandle hier deine §eCoins §7in §eGutscheine §7um§8!").build());

		player.openInventory(inv);
	}

	/**
	 * Opened when the main menu's rank entry is clicked. Each rank's display name selects a
	 * purchase branch in the listener, and the barrier in slot 8 leads back to openShop.
	 */
	public static void openRängeShop(Player player) {
		Inventory inv = Bukkit.createInventory(null, 9, "§8» §6Shop §8┃ §7Ränge");

		inv.setItem(2, new ItemBuilder(Material.INK_SACK, 1, (byte) 11).setDisplayName("§8» §eGod Rang")
				.setLore("§8» §7Preis§8: §e10.000 Coins").build());

		inv.setItem(4, new ItemBuilder(Material.INK_SACK, 1, (byte) 5).setDisplayName("§8» §5Phantom Rang")
				.setLore("§8» §7Preis§8: §e100.000 Coins").build());

		inv.setItem(6, new ItemBuilder(Material.INK_SACK, 1, (byte) 10).setDisplayName("§8» §aVenix Rang")
				.setLore("§8» §7Preis§8: §e1.000.000 Coins").build());

		inv.setItem(8, new ItemBuilder(Material.BARRIER, 1).setDisplayName("§8» §cZurück").build());

		player.openInventory(inv);

	}

	public static void openRechteShop(Player player) {
		Inventory inv = Bukkit.createInventory(null, 9, "§8» §6Shop §8┃ §7Rechte");

		// The command text after the separator, bold code included, is part of the name the
		// listener matches to choose the permission node and the price.
		inv.setItem(2, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Rechtegutschein §8┃ §e§l/FLY")
				.setLore("§8» §7Preis§8: §e7.000 Coins").build());

		inv.setItem(3, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Rechtegutschein §8┃ §e§l/FEED")
				.setLore("§8» §7Preis§8: §e5.000 Coins").build());

		inv.setItem(4, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Rechtegutschein §8┃ §e§l/EC")
				.setLore("§8» §7Preis§8: §e4.000 Coins").build());

		inv.setItem(5, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Rechtegutschein §8┃ §e§l/CRAFT")
				.setLore("§8» §7Preis§8: §e2.000 Coins").build());

		inv.setItem(6, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Rechtegutschein §8┃ §e§l/WERBUNG")
				.setLore("§8» §7Preis§8: §e5.000 Coins").build());

		inv.setItem(8, new ItemBuilder(Material.BARRIER, 1).setDisplayName("§8» §cZurück").build());

		player.openInventory(inv);
	}

	public static void openGutscheinShop(Player player) {
		Inventory inv = Bukkit.createInventory(null, 9, "§8» §6Shop §8┃ §7Gutscheine");

		// The listener copies the clicked entry's name onto the book it hands out, so these
		// strings also become the text on the bought voucher.
		inv.setItem(2, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Gutschein §8┃ §e1.000 Coins").build());

		inv.setItem(3, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Gutschein §8┃ §e5.000 Coins").build());

		inv.setItem(4, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Gutschein §8┃ §e10.000 Coins").build());
		
		inv.setItem(5, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Gutschein §8┃ §e15.000 Coins").build());
		
		inv.setItem(6, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Gutschein §8┃ §e30.000 Coins").build());

		inv.setItem(8, new ItemBuilder(Material.BARRIER, 1).setDisplayName("§8» §cZurück").build());

		player.openInventory(inv);

	}

}
