/*
 * Handles clicks in the shop menus built by Shop and turns each one into navigation or a purchase
 * paid in coins. A click counts only if the inventory title equals one of the four shop titles,
 * ignoring case, and the clicked item is present. The event is then cancelled, and the item must
 * also carry a display name. The display name alone decides the action: open a submenu, go back,
 * move the player to a new PermissionsEx rank group, add a command permission through buyRight, or
 * hand out a voucher book through give. Every purchase checks the balance with CoinManager before
 * it removes the price.
 */
package de.raltadex.skypvp.shop;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.CoinManager;
import de.raltadex.skypvp.utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Keeps no state of its own; everything it uses comes from the event, CoinManager and
 * PermissionsEx. It must be registered as a Bukkit listener for onClick to run.
 */
public class ShopInventory implements Listener {

	/**
	 * Silences the deprecation warnings raised by the API calls used in this handler.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		// The cast runs before the title check, so it is applied to every inventory click on the
		// server.
		Player player = (Player) event.getWhoClicked();
		// Each title must match Shop's exactly apart from case, colour codes included. Clicks in
		// any other inventory return here without being cancelled.
		if (!event.getInventory().getName().equalsIgnoreCase("§8» §6Shop")
				&& !event.getInventory().getName().equalsIgnoreCase("§8» §6Shop §8┃ §7Ränge")
				&& !event.getInventory().getName().equalsIgnoreCase("§8» §6Shop §8┃ §7Rechte")
				&& !event.getInventory().getName().equalsIgnoreCase("§8» §6Shop §8┃ §7Gutscheine"))
			return;
		// A click that hits no item returns before the cancel, so the event is left as it is.
		if (event.getCurrentItem() == null)
			return;
		// Because the cancel comes before the slot check, items in the player's own inventory also
		// cannot be moved while a shop menu is open.
		event.setCancelled(true);
		// empty slots, items without a display name and the player's own items are not shop
		// entries
		if (event.getRawSlot() >= event.getInventory().getSize() || !event.getCurrentItem().hasItemMeta() || !event.getCurrentItem().getItemMeta().hasDisplayName())
			return;

		// MAIN

		if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Ränge"))
			Shop.openRängeShop(player);
		// These are separate if statements, not else-if. Since all the display names differ, at
		// most one of them matches a given click.
		if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Rechte"))
			Shop.openRechteShop(player);
		if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutscheine"))
			Shop.openGutscheinShop(player);
		
		// GOHOME
		
		if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §cZurück"))
			Shop.openShop(player);
		
		
		// RÄNGE

		if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §eGod Rang")) {
			// Team members and players who already hold this group or a better one are refused
			// before any coins are checked or taken.
			if (!player.hasPermission("skypvp.team") && !PermissionsEx.getUser(player.getName()).inGroup("God") && !PermissionsEx.getUser(player.getName()).inGroup("Phantom") && !PermissionsEx.getUser(player.getName()).inGroup("Venix")) {
				// Example: with a balance of 9,999 this 10,000 check fails, so no coins are
				// removed and the groups stay unchanged.
				if (CoinManager.hasEnoughcoins(player.getUniqueId(), 10000)) {
					CoinManager.removecoins(player.getUniqueId(), 10000);
					// The player leaves the default group before joining God, so the new rank
					// replaces default instead of being added next to it.
					PermissionsEx.getUser(player.getName()).removeGroup("default");
					PermissionsEx.getUser(player.getName()).addGroup("God");
					player.sendMessage(Main.prefix + "Du hast dir den §eGod §7Rang gekauft§8!");
				} else {
					player.sendMessage(Main.prefix + "§cDu hast nicht genug Coins!");
				}
			} else {
				player.sendMessage(Main.prefix + "§cDu hast bereits den §eGod §cRang oder einen besseren!");
			}
		}

		// Only team members and holders of Phantom or Venix are refused here. A God holder can buy
		// this rank, and the God group is removed below so the two ranks do not stack.
		if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §5Phantom Rang")) {
			if (!player.hasPermission("skypvp.team") && !PermissionsEx.getUser(player.getName()).inGroup("Phantom") && !PermissionsEx.getUser(player.getName()).inGroup("Venix")) {
				if (CoinManager.hasEnoughcoins(player.getUniqueId(), 100000)) {
					CoinManager.removecoins(player.getUniqueId(), 100000);
					PermissionsEx.getUser(player.getName()).removeGroup("default");
					PermissionsEx.getUser(player.getName()).removeGroup("God");
					PermissionsEx.getUser(player.getName()).addGroup("Phantom");
					player.sendMessage(Main.prefix + "Du hast dir den §5Phantom §7Rang gekauft§8!");
				} else {
					player.sendMessage(Main.prefix + "§cDu hast nicht genug Coins!");
				}
			} else {
				player.sendMessage(Main.prefix + "§cDu hast bereits den §5Phantom §cRang oder einen besseren!");
			}
		}

		// Only team members and Venix holders are refused. All three lower groups are removed
		// before Venix is added, so the player ends up holding only this rank.
		if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aVenix Rang")) {
			if (!player.hasPermission("skypvp.team") && !PermissionsEx.getUser(player.getName()).inGroup("Venix")) {
				if (CoinManager.hasEnoughcoins(player.getUniqueId(), 1000000)) {
					CoinManager.removecoins(player.getUniqueId(), 1000000);
					PermissionsEx.getUser(player.getName()).removeGroup("default");
					PermissionsEx.getUser(player.getName()).removeGroup("God");
					PermissionsEx.getUser(player.getName()).removeGroup("Phantom");
					PermissionsEx.getUser(player.getName()).addGroup("Venix");
					player.sendMessage(Main.prefix + "Du hast dir den §aVenix §7Rang gekauft§8!");
				} else {
					player.sendMessage(Main.prefix + "§cDu hast nicht genug Coins!");
				}
			} else {
				player.sendMessage(Main.prefix + "§cDu hast bereits den §aVenix §cRang oder einen besseren!");
			}
		}
		
		// RECHTE
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Rechtegutschein §8┃ §e§l/FLY"))
			buyRight(player, "skypvp.fly", "/fly", 7000);
		
		// Each right links a menu name to a permission node, a label used in messages and a price.
		// These prices agree with the lore in Shop.openRechteShop only because both are written as
		// matching literals.
		if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Rechtegutschein §8┃ §e§l/FEED"))
			buyRight(player, "skypvp.feed", "/feed", 5000);
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Rechtegutschein §8┃ §e§l/EC"))
			buyRight(player, "skypvp.ec", "/ec", 4000);
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Rechtegutschein §8┃ §e§l/CRAFT"))
			buyRight(player, "skypvp.craft", "/CRAFT", 2000);
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Rechtegutschein §8┃ §e§l/WERBUNG"))
			buyRight(player, "skypvp.werbung", "/WERBUNG", 5000);
		
		// GUTSCHEINE
		if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutschein §8┃ §e1.000 Coins")) {
			// The price charged equals the value printed in the voucher's name; for example, the
			// "1.000 Coins" book costs 1,000 coins.
			if(CoinManager.hasEnoughcoins(player.getUniqueId(), 1000 )) {
				CoinManager.removecoins(player.getUniqueId(), 1000);
				// The book gets the clicked entry's display name, so the voucher keeps the exact
				// value text that is redeemed elsewhere. If the inventory is full, it drops at the
				// player's feet.
				give(player, new ItemBuilder(Material.BOOK, 1).setDisplayName(event.getCurrentItem().getItemMeta().getDisplayName()).build());
				player.sendMessage(Main.prefix + "Du hast dir einen §e§lGutschein §7gekauft§8!");
			} else {
				player.sendMessage(Main.prefix + "§cDu hast nicht genug Coins!");
			}
		}
		
		
		// Follows the same steps as the 1.000 voucher; only the name and the amount of 5,000
		// differ.
		if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutschein §8┃ §e5.000 Coins")) {
			if(CoinManager.hasEnoughcoins(player.getUniqueId(), 5000)) {
				CoinManager.removecoins(player.getUniqueId(), 5000);
				give(player, new ItemBuilder(Material.BOOK, 1).setDisplayName(event.getCurrentItem().getItemMeta().getDisplayName()).build());
				player.sendMessage(Main.prefix + "Du hast dir einen §e§lGutschein §7gekauft§8!");
			} else {
				player.sendMessage(Main.prefix + "§cDu hast nicht genug Coins!");
			}
		}
		
		
		// The same flow again, for a price of 10,000 coins.
		if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutschein §8┃ §e10.000 Coins")) {
			if(CoinManager.hasEnoughcoins(player.getUniqueId(), 10000)) {
				CoinManager.removecoins(player.getUniqueId(), 10000);
				give(player, new ItemBuilder(Material.BOOK, 1).setDisplayName(event.getCurrentItem().getItemMeta().getDisplayName()).build());
				player.sendMessage(Main.prefix + "Du hast dir einen §e§lGutschein §7gekauft§8!");
			} else {
				player.sendMessage(Main.prefix + "§cDu hast nicht genug Coins!");
			}
		}
		
		// The same flow again, for a price of 15,000 coins.
		if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutschein §8┃ §e15.000 Coins")) {
			if(CoinManager.hasEnoughcoins(player.getUniqueId(), 15000)) {
				CoinManager.removecoins(player.getUniqueId(), 15000);
				give(player, new ItemBuilder(Material.BOOK, 1).setDisplayName(event.getCurrentItem().getItemMeta().getDisplayName()).build());
				player.sendMessage(Main.prefix + "Du hast dir einen §e§lGutschein §7gekauft§8!");
			} else {
				player.sendMessage(Main.prefix + "§cDu hast nicht genug Coins!");
			}
		}
		
		// The same flow again, for a price of 30,000 coins. It is the last name checked, and a
		// click that matches nothing falls through with the event already cancelled.
		if(event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutschein §8┃ §e30.000 Coins")) {
			if(CoinManager.hasEnoughcoins(player.getUniqueId(), 30000)) {
				CoinManager.removecoins(player.getUniqueId(), 30000);
				give(player, new ItemBuilder(Material.BOOK, 1).setDisplayName(event.getCurrentItem().getItemMeta().getDisplayName()).build());
				player.sendMessage(Main.prefix + "Du hast dir einen §e§lGutschein §7gekauft§8!");
			} else {
				player.sendMessage(Main.prefix + "§cDu hast nicht genug Coins!");
			}
		}
	}

	/**
	 * Sells the right to use a command. A right the player already holds is not sold again. The
	 * permission node is stored on the PermissionsEx user, and no group change takes place.
	 */
	private static void buyRight(Player player, String node, String command, int price) {
		// hasPermission also counts nodes granted through a rank group or otherwise, so a player
		// who already has the right that way is not charged.
		if(player.hasPermission(node)) {
			player.sendMessage(Main.prefix + "§cDu hast bereits das §e§l" + command + " §cRecht§8!");
		} else if(CoinManager.hasEnoughcoins(player.getUniqueId(), price)) {
			CoinManager.removecoins(player.getUniqueId(), price);
			// The node is added only after the coins are removed, and it is set on the user
			// directly rather than through a group.
			PermissionsEx.getUser(player.getName()).addPermission(node);
			player.sendMessage(Main.prefix + "Du hast dir das §e§l" + command + " §7Recht gekauft§8!");
		} else {
			player.sendMessage(Main.prefix + "§cDu hast nicht genug Coins!");
		}
	}

	/** Gives a bought voucher; what a full inventory cannot take drops at the player's feet. */
	private static void give(Player player, ItemStack item) {
		// addItem returns a map of the stacks it could not place. For one book that map is either
		// empty or holds the whole book, which is then dropped at the player's location.
		for (ItemStack rest : player.getInventory().addItem(item).values())
			player.getWorld().dropItem(player.getLocation(), rest);
	}
}
