/*
 * Runs a chest-menu shop driven by inventory clicks. Each click first rebuilds every shop item
 * stack, then picks a branch by the title of the clicked inventory and, inside it, by the display
 * name of the clicked item. A click in the main shop opens one of four sub-menus (swords, armour,
 * extras, ranks), each filled with those stacks over filler panes. A click on a sub-menu item
 * checks the player's coins through the economy manager, deducts the price, refreshes the
 * scoreboard for every online player and hands the stack over through give; if coins are short it
 * sends an error and plays a sound. Rank purchases move the player between PermissionsEx groups
 * instead of giving an item, and the kit menu applies a kit when the player's group allows it.
 * Prices and names each appear twice, in the built stacks and in the matching branches, so both
 * sides must change together.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.EconomyManager;
import de.raltadex.skypvp.utils.Kits;
import de.raltadex.skypvp.utils.ScoreboardAPI;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * A single instance handles every click event. The lore lists below are fields shared across
 * events rather than locals, so each one is cleared before it is filled again. Without the clear,
 * every click would append another eight lines to the same list.
 */
public class InventoryListener implements Listener {

	/**
	 * Lore lines for the five sword levels, one list per level, matching the stacks iron1, iron2,
	 * dia1, dia2 and dia3 built in onClick.
	 */
	ArrayList<String> lore = new ArrayList<String>();
	ArrayList<String> lore2 = new ArrayList<String>();
	ArrayList<String> lore3 = new ArrayList<String>();
	ArrayList<String> lore4 = new ArrayList<String>();
	ArrayList<String> lore5 = new ArrayList<String>();

	/**
	 * Single lore line for the back button that the sword, armour and extras menus place in their
	 * bottom-left slot.
	 */
	ArrayList<String> zlore = new ArrayList<String>();

	ArrayList<String> h1lore = new ArrayList<String>();
	ArrayList<String> h2lore = new ArrayList<String>();
	ArrayList<String> h3lore = new ArrayList<String>();
	ArrayList<String> h4lore = new ArrayList<String>();
	ArrayList<String> h5lore = new ArrayList<String>();

	ArrayList<String> c1lore = new ArrayList<String>();
	ArrayList<String> c2lore = new ArrayList<String>();
	ArrayList<String> c3lore = new ArrayList<String>();
	ArrayList<String> c4lore = new ArrayList<String>();
	ArrayList<String> c5lore = new ArrayList<String>();

	ArrayList<String> b1lore = new ArrayList<String>();
	ArrayList<String> b2lore = new ArrayList<String>();
	ArrayList<String> b3lore = new ArrayList<String>();
	ArrayList<String> b4lore = new ArrayList<String>();
	ArrayList<String> b5lore = new ArrayList<String>();

	ArrayList<String> s1lore = new ArrayList<String>();
	ArrayList<String> s2lore = new ArrayList<String>();
	ArrayList<String> s3lore = new ArrayList<String>();
	ArrayList<String> s4lore = new ArrayList<String>();
	ArrayList<String> s5lore = new ArrayList<String>();

	/**
	 * Lore lists for the stacks of the extras menu; each ends with a price line that the extras
	 * branch charges.
	 */
	ArrayList<String> enderLore = new ArrayList<String>();
	ArrayList<String> stakeLore = new ArrayList<String>();
	ArrayList<String> snowballLore = new ArrayList<String>();
	ArrayList<String> extraLore = new ArrayList<String>();
	ArrayList<String> arrowLore = new ArrayList<String>();

	/**
	 * Lore for the two rank skulls. Each is cleared and refilled with five lines, the last naming
	 * the coin price.
	 */
	ArrayList<String> prime = new ArrayList<String>();
	ArrayList<String> premium = new ArrayList<String>();
	
	/**
	 * Fetched once, when the listener is constructed, and never looked up again. Main's economy
	 * manager must therefore exist before this listener is created, or every purchase branch would
	 * call through whatever value was there at that moment.
	 */
	EconomyManager manager = Main.getEconomyManager();

	/**
	 * Handles every inventory click on the server. The title comparisons below decide whether the
	 * click belongs to one of the shop, rank, kit or info menus; clicks in any other inventory
	 * fall through every branch untouched and are not cancelled.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The clicker is treated as a player because the handler sends messages, plays sounds,
		// opens menus and runs commands for it.
		Player p = (Player) e.getWhoClicked();

		// Fresh, empty sub-menus are created on every click. Sizes are whole rows of nine: 27 is
		// three rows and 54 is six. The titles must equal, ignoring case, the strings the later
		// branches compare with getName, or clicks inside these menus would no longer be
		// recognised.
		Inventory einv = Bukkit.createInventory(null, 27, "§8» §aExtras");
		Inventory sinv = Bukkit.createInventory(null, 27, "§8» §aSchwerter");
		Inventory rinv = Bukkit.createInventory(null, 54, "§8» §aRüstungen");
		Inventory inv = Bukkit.createInventory(null, 27, "§8» §aRänge");

		// Durability 3 makes the skull a player head, and setOwner picks the skin it shows. Its
		// display name is what the rank branch compares to detect a Prime purchase.
		ItemStack primeSkull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta Meta_Skull = (SkullMeta) primeSkull.getItemMeta();
		prime.clear();
		prime.add("");
		prime.add("§cSobald du den Rang kaufst,");
		prime.add("§ckann es nicht mehr rückängig gemacht werden!");
		prime.add("");
		prime.add("§ePreis: §e§n100.000 Coins");
		Meta_Skull.setLore(prime);
		Meta_Skull.setOwner("Gold_Ore");
		Meta_Skull.setDisplayName("§8» §cPrime");
		primeSkull.setItemMeta(Meta_Skull);

		// Premium skull, built the same way as the Prime one; the rank branch matches its display
		// name to detect a Premium purchase.
		ItemStack premiumSkull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta Meta_Skulla = (SkullMeta) premiumSkull.getItemMeta();
		premium.clear();
		premium.add("");
		premium.add("§cSobald du den Rang kaufst,");
		premium.add("§ckann es nicht mehr rückängig gemacht werden!");
		premium.add("");
		premium.add("§ePreis: §e§n1.000.000 Coins");
		Meta_Skulla.setLore(premium);
		Meta_Skulla.setOwner("ExampleHeadUser");
		Meta_Skulla.setDisplayName("§8» §6Premium");
		premiumSkull.setItemMeta(Meta_Skulla);

		// Extras are sold as whole stacks: 16 pearls, 16 arrows, 32 cooked beef, 16 snowballs and
		// 16 golden apples. For example, 300 coins buy a single stack of 16 ender pearls, and give
		// later adds all 16 at once.
		ItemStack eps = new ItemStack(Material.ENDER_PEARL, 16);
		ItemMeta emg = eps.getItemMeta();
		emg.setDisplayName("§8» §aEnderperle");
		enderLore.clear();
		enderLore.add(" ");
		enderLore.add("§aEin nützliches Extra!");
		enderLore.add(" ");
		enderLore.add("§cWichtig: Wenn du stirbst,");
		enderLore.add("§cverlierst du deine gekauften Sachen!");
		enderLore.add(" ");
		enderLore.add("§ePreis: §e§n300 Coins");
		emg.setLore(enderLore);
		eps.setItemMeta(emg);

		ItemStack arrows = new ItemStack(Material.ARROW, 16);
		ItemMeta amg = arrows.getItemMeta();
		amg.setDisplayName("§8» §aPfeil");
		arrowLore.clear();
		arrowLore.add(" ");
		arrowLore.add("§aEin nützliches Extra!");
		arrowLore.add(" ");
		arrowLore.add("§cWichtig: Wenn du stirbst,");
		arrowLore.add("§cverlierst du deine gekauften Sachen!");
		arrowLore.add(" ");
		arrowLore.add("§ePreis: §e§n100 Coins");
		amg.setLore(arrowLore);
		arrows.setItemMeta(amg);

		// Displayed as "Stake", not "Fleisch". The extras branch must compare against that exact
		// display name, while its chat message says Fleisch.
		ItemStack fleisch = new ItemStack(Material.COOKED_BEEF, 32);
		ItemMeta fmg = fleisch.getItemMeta();
		fmg.setDisplayName("§8» §aStake");
		stakeLore.clear();
		stakeLore.add(" ");
		stakeLore.add("§aEin nützliches Extra!");
		stakeLore.add(" ");
		stakeLore.add("§cWichtig: Wenn du stirbst,");
		stakeLore.add("§cverlierst du deine gekauften Sachen!");
		stakeLore.add(" ");
		stakeLore.add("§ePreis: §e§n100 Coins");
		fmg.setLore(stakeLore);
		fleisch.setItemMeta(fmg);

		ItemStack schnee = new ItemStack(Material.SNOW_BALL, 16);
		ItemMeta smg = schnee.getItemMeta();
		smg.setDisplayName("§8» §aSchneeball");
		snowballLore.clear();
		snowballLore.add(" ");
		snowballLore.add("§aEin nützliches Extra!");
		snowballLore.add(" ");
		snowballLore.add("§cWichtig: Wenn du stirbst,");
		snowballLore.add("§cverlierst du deine gekauften Sachen!");
		snowballLore.add(" ");
		snowballLore.add("§ePreis: §e§n200 Coins");
		smg.setLore(snowballLore);
		schnee.setItemMeta(smg);

		ItemStack gapples = new ItemStack(Material.GOLDEN_APPLE, 16);
		ItemMeta mg = gapples.getItemMeta();
		mg.setDisplayName("§8» §aGoldapfel");
		enderLore.clear();
		enderLore.add(" ");
		enderLore.add("§aEin nützliches Extra!");
		enderLore.add(" ");
		enderLore.add("§cWichtig: Wenn du stirbst,");
		enderLore.add("§cverlierst du deine gekauften Sachen!");
		enderLore.add(" ");
		enderLore.add("§ePreis: §e§n100 Coins");
		mg.setLore(enderLore);
		gapples.setItemMeta(mg);

		ItemStack h1 = new ItemStack(Material.IRON_HELMET);
		ItemMeta m1 = h1.getItemMeta();
		m1.setDisplayName("§8» §aHelm §8│ §eLevel I");
		h1lore.clear();
		h1lore.add(" ");
		h1lore.add("§aEin einfacher Eisenhelm mit");
		h1lore.add("§aein paar Verzauberungen!");
		h1lore.add(" ");
		h1lore.add("§cWichtig: Wenn du stirbst,");
		h1lore.add("§cverlierst du deine gekauften Sachen!");
		h1lore.add(" ");
		h1lore.add("§ePreis: §e§n100 Coins");
		// The final true lets addEnchant apply the level even where it exceeds the enchantment's
		// normal level limit.
		m1.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		m1.setLore(h1lore);
		h1.setItemMeta(m1);

		ItemStack h2 = new ItemStack(Material.IRON_HELMET);
		ItemMeta m2 = h2.getItemMeta();
		m2.setDisplayName("§8» §aHelm §8│ §eLevel II");
		h2lore.clear();
		h2lore.add(" ");
		h2lore.add("§aEin einfacher Eisenhelm mit");
		h2lore.add("§aein paar Verzauberungen!");
		h2lore.add(" ");
		h2lore.add("§cWichtig: Wenn du stirbst,");
		h2lore.add("§cverlierst du deine gekauften Sachen!");
		h2lore.add(" ");
		h2lore.add("§ePreis: §e§n200 Coins");
		m2.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		m2.addEnchant(Enchantment.DURABILITY, 1, true);
		m2.setLore(h2lore);
		h2.setItemMeta(m2);

		ItemStack h3 = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta m3 = h3.getItemMeta();
		m3.setDisplayName("§8» §aHelm §8│ §eLevel III");
		h3lore.clear();
		h3lore.add(" ");
		h3lore.add("§aEin einfacher Diamantenhelm mit");
		h3lore.add("§aein paar Verzauberungen!");
		h3lore.add(" ");
		h3lore.add("§cWichtig: Wenn du stirbst,");
		h3lore.add("§cverlierst du deine gekauften Sachen!");
		h3lore.add(" ");
		h3lore.add("§ePreis: §e§n300 Coins");
		m3.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		m3.addEnchant(Enchantment.DURABILITY, 1, true);
		m3.setLore(h3lore);
		h3.setItemMeta(m3);

		ItemStack h4 = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta m4 = h4.getItemMeta();
		m4.setDisplayName("§8» §aHelm §8│ §eLevel IV");
		h4lore.clear();
		h4lore.add(" ");
		h4lore.add("§aEin einfacher Diamantenhelm mit");
		h4lore.add("§aein paar Verzauberungen!");
		h4lore.add(" ");
		h4lore.add("§cWichtig: Wenn du stirbst,");
		h4lore.add("§cverlierst du deine gekauften Sachen!");
		h4lore.add(" ");
		h4lore.add("§ePreis: §e§n400 Coins");
		m4.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		m4.addEnchant(Enchantment.DURABILITY, 1, true);
		m4.addEnchant(Enchantment.THORNS, 1, true);
		m4.setLore(h4lore);
		h4.setItemMeta(m4);

		ItemStack h5 = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta m5 = h5.getItemMeta();
		m5.setDisplayName("§8» §aHelm §8│ §eLevel V");
		h5lore.clear();
		h5lore.add(" ");
		h5lore.add("§aEin einfacher Diamantenhelm mit");
		h5lore.add("§aein paar Verzauberungen!");
		h5lore.add(" ");
		h5lore.add("§cWichtig: Wenn du stirbst,");
		h5lore.add("§cverlierst du deine gekauften Sachen!");
		h5lore.add(" ");
		h5lore.add("§ePreis: §e§n500 Coins");
		m5.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		m5.addEnchant(Enchantment.DURABILITY, 1, true);
		m5.addEnchant(Enchantment.THORNS, 2, true);
		m5.setLore(h5lore);
		h5.setItemMeta(m5);

		ItemStack c1 = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta cm1 = c1.getItemMeta();
		cm1.setDisplayName("§8» §aBrustplatte §8│ §eLevel I");
		c1lore.clear();
		c1lore.add(" ");
		c1lore.add("§aEine einfache Eisenbrustplatte mit");
		c1lore.add("§aein paar Verzauberungen!");
		c1lore.add(" ");
		c1lore.add("§cWichtig: Wenn du stirbst,");
		c1lore.add("§cverlierst du deine gekauften Sachen!");
		c1lore.add(" ");
		c1lore.add("§ePreis: §e§n100 Coins");
		cm1.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		cm1.setLore(c1lore);
		c1.setItemMeta(cm1);

		ItemStack c2 = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta cm2 = c2.getItemMeta();
		cm2.setDisplayName("§8» §aBrustplatte §8│ §eLevel II");
		c2lore.clear();
		c2lore.add(" ");
		c2lore.add("§aEine einfache Eisenbrustplatte mit");
		c2lore.add("§aein paar Verzauberungen!");
		c2lore.add(" ");
		c2lore.add("§cWichtig: Wenn du stirbst,");
		c2lore.add("§cverlierst du deine gekauften Sachen!");
		c2lore.add(" ");
		c2lore.add("§ePreis: §e§n300 Coins");
		cm2.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		cm2.addEnchant(Enchantment.DURABILITY, 1, true);
		cm2.setLore(c2lore);
		c2.setItemMeta(cm2);

		ItemStack c3 = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta cm3 = c3.getItemMeta();
		cm3.setDisplayName("§8» §aBrustplatte §8│ §eLevel III");
		c3lore.clear();
		c3lore.add(" ");
		c3lore.add("§aEine einfache Eisenbrustplatte mit");
		c3lore.add("§aein paar Verzauberungen!");
		c3lore.add(" ");
		c3lore.add("§cWichtig: Wenn du stirbst,");
		c3lore.add("§cverlierst du deine gekauften Sachen!");
		c3lore.add(" ");
		c3lore.add("§ePreis: §e§n500 Coins");
		cm3.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		cm3.addEnchant(Enchantment.DURABILITY, 1, true);
		cm3.setLore(c3lore);
		c3.setItemMeta(cm3);

		ItemStack c4 = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta cm4 = c4.getItemMeta();
		cm4.setDisplayName("§8» §aBrustplatte §8│ §eLevel IV");
		c4lore.clear();
		c4lore.add(" ");
		c4lore.add("§aEine einfache Eisenbrustplatte mit");
		c4lore.add("§aein paar Verzauberungen!");
		c4lore.add(" ");
		c4lore.add("§cWichtig: Wenn du stirbst,");
		c4lore.add("§cverlierst du deine gekauften Sachen!");
		c4lore.add(" ");
		c4lore.add("§ePreis: §e§n750 Coins");
		cm4.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		cm4.addEnchant(Enchantment.DURABILITY, 1, true);
		cm4.addEnchant(Enchantment.THORNS, 1, true);
		cm4.setLore(c4lore);
		c4.setItemMeta(cm4);

		ItemStack c5 = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta cm5 = c5.getItemMeta();
		cm5.setDisplayName("§8» §aBrustplatte §8│ §eLevel V");
		c5lore.clear();
		c5lore.add(" ");
		c5lore.add("§aEine einfache Eisenbrustplatte mit");
		c5lore.add("§aein paar Verzauberungen!");
		c5lore.add(" ");
		c5lore.add("§cWichtig: Wenn du stirbst,");
		c5lore.add("§cverlierst du deine gekauften Sachen!");
		c5lore.add(" ");
		c5lore.add("§ePreis: §e§n1000 Coins");
		cm5.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		cm5.addEnchant(Enchantment.DURABILITY, 1, true);
		cm5.addEnchant(Enchantment.THORNS, 2, true);
		cm5.setLore(c5lore);
		c5.setItemMeta(cm5);

		// Leggings use the same enchantment tiers; their prices are 200, 300, 500, 800 and 900.
		ItemStack b1 = new ItemStack(Material.IRON_LEGGINGS);
		ItemMeta mb1 = b1.getItemMeta();
		mb1.setDisplayName("§8» §aHose §8│ §eLevel I");
		b1lore.clear();
		b1lore.add(" ");
		b1lore.add("§aEine einfache Hose mit");
		b1lore.add("§aein paar Verzauberungen!");
		b1lore.add(" ");
		b1lore.add("§cWichtig: Wenn du stirbst,");
		b1lore.add("§cverlierst du deine gekauften Sachen!");
		b1lore.add(" ");
		b1lore.add("§ePreis: §e§n200 Coins");
		mb1.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		mb1.setLore(b1lore);
		b1.setItemMeta(mb1);

		ItemStack b2 = new ItemStack(Material.IRON_LEGGINGS);
		ItemMeta mb2 = b2.getItemMeta();
		mb2.setDisplayName("§8» §aHose §8│ §eLevel II");
		b2lore.clear();
		b2lore.add(" ");
		b2lore.add("§aEine einfache Hose mit");
		b2lore.add("§aein paar Verzauberungen!");
		b2lore.add(" ");
		b2lore.add("§cWichtig: Wenn du stirbst,");
		b2lore.add("§cverlierst du deine gekauften Sachen!");
		b2lore.add(" ");
		b2lore.add("§ePreis: §e§n300 Coins");
		mb2.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		mb2.addEnchant(Enchantment.DURABILITY, 1, true);
		mb2.setLore(b2lore);
		b2.setItemMeta(mb2);

		ItemStack b3 = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemMeta mb3 = b3.getItemMeta();
		mb3.setDisplayName("§8» §aHose §8│ §eLevel III");
		b3lore.clear();
		b3lore.add(" ");
		b3lore.add("§aEine einfache Hose mit");
		b3lore.add("§aein paar Verzauberungen!");
		b3lore.add(" ");
		b3lore.add("§cWichtig: Wenn du stirbst,");
		b3lore.add("§cverlierst du deine gekauften Sachen!");
		b3lore.add(" ");
		b3lore.add("§ePreis: §e§n500 Coins");
		mb3.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		mb3.addEnchant(Enchantment.DURABILITY, 1, true);
		mb3.setLore(b3lore);
		b3.setItemMeta(mb3);

		ItemStack b4 = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemMeta mb4 = b4.getItemMeta();
		mb4.setDisplayName("§8» §aHose §8│ §eLevel IV");
		b4lore.clear();
		b4lore.add(" ");
		b4lore.add("§aEine einfache Hose mit");
		b4lore.add("§aein paar Verzauberungen!");
		b4lore.add(" ");
		b4lore.add("§cWichtig: Wenn du stirbst,");
		b4lore.add("§cverlierst du deine gekauften Sachen!");
		b4lore.add(" ");
		b4lore.add("§ePreis: §e§n800 Coins");
		mb4.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		mb4.addEnchant(Enchantment.DURABILITY, 1, true);
		mb4.addEnchant(Enchantment.THORNS, 1, true);
		mb4.setLore(b4lore);
		b4.setItemMeta(mb4);

		ItemStack b5 = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemMeta mb5 = b5.getItemMeta();
		mb5.setDisplayName("§8» §aHose §8│ §eLevel V");
		b5lore.clear();
		b5lore.add(" ");
		b5lore.add("§aEine einfache Hose mit");
		b5lore.add("§aein paar Verzauberungen!");
		b5lore.add(" ");
		b5lore.add("§cWichtig: Wenn du stirbst,");
		b5lore.add("§cverlierst du deine gekauften Sachen!");
		b5lore.add(" ");
		b5lore.add("§ePreis: §e§n900 Coins");
		mb5.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		mb5.addEnchant(Enchantment.DURABILITY, 1, true);
		mb5.addEnchant(Enchantment.THORNS, 2, true);
		mb5.setLore(b5lore);
		b5.setItemMeta(mb5);

		// Boots use the same enchantment tiers again; their prices are 100, 200, 300, 400 and 500.
		ItemStack s1 = new ItemStack(Material.IRON_BOOTS);
		ItemMeta ms1 = s1.getItemMeta();
		ms1.setDisplayName("§8» §aSchuhe §8│ §eLevel I");
		s1lore.clear();
		s1lore.add(" ");
		s1lore.add("§aEine einfaches Paar Schuhe mit");
		s1lore.add("§aein paar Verzauberungen!");
		s1lore.add(" ");
		s1lore.add("§cWichtig: Wenn du stirbst,");
		s1lore.add("§cverlierst du deine gekauften Sachen!");
		s1lore.add(" ");
		s1lore.add("§ePreis: §e§n100 Coins");
		ms1.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		ms1.setLore(s1lore);
		s1.setItemMeta(ms1);

		ItemStack s2 = new ItemStack(Material.IRON_BOOTS);
		ItemMeta ms2 = s2.getItemMeta();
		ms2.setDisplayName("§8» §aSchuhe §8│ §eLevel II");
		s2lore.clear();
		s2lore.add(" ");
		s2lore.add("§aEine einfaches Paar Schuhe mit");
		s2lore.add("§aein paar Verzauberungen!");
		s2lore.add(" ");
		s2lore.add("§cWichtig: Wenn du stirbst,");
		s2lore.add("§cverlierst du deine gekauften Sachen!");
		s2lore.add(" ");
		s2lore.add("§ePreis: §e§n200 Coins");
		ms2.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
		ms2.addEnchant(Enchantment.DURABILITY, 1, true);
		ms2.setLore(s2lore);
		s2.setItemMeta(ms2);

		ItemStack s3 = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta ms3 = s3.getItemMeta();
		ms3.setDisplayName("§8» §aSchuhe §8│ §eLevel III");
		s3lore.clear();
		s3lore.add(" ");
		s3lore.add("§aEine einfaches Paar Schuhe mit");
		s3lore.add("§aein paar Verzauberungen!");
		s3lore.add(" ");
		s3lore.add("§cWichtig: Wenn du stirbst,");
		s3lore.add("§cverlierst du deine gekauften Sachen!");
		s3lore.add(" ");
		s3lore.add("§ePreis: §e§n300 Coins");
		ms3.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		ms3.addEnchant(Enchantment.DURABILITY, 1, true);
		ms3.setLore(s3lore);
		s3.setItemMeta(ms3);

		ItemStack s4 = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta ms4 = s4.getItemMeta();
		ms4.setDisplayName("§8» §aSchuhe §8│ §eLevel IV");
		s4lore.clear();
		s4lore.add(" ");
		s4lore.add("§aEine einfache Hose mit");
		s4lore.add("§aein paar Verzauberungen!");
		s4lore.add(" ");
		s4lore.add("§cWichtig: Wenn du stirbst,");
		s4lore.add("§cverlierst du deine gekauften Sachen!");
		s4lore.add(" ");
		s4lore.add("§ePreis: §e§n400 Coins");
		ms4.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		ms4.addEnchant(Enchantment.DURABILITY, 1, true);
		ms4.addEnchant(Enchantment.THORNS, 1, true);
		ms4.setLore(s4lore);
		s4.setItemMeta(ms4);

		ItemStack s5 = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta ms5 = s5.getItemMeta();
		ms5.setDisplayName("§8» §aSchuhe §8│ §eLevel V");
		s5lore.clear();
		s5lore.add(" ");
		s5lore.add("§aEine einfache Hose mit");
		s5lore.add("§aein paar Verzauberungen!");
		s5lore.add(" ");
		s5lore.add("§cWichtig: Wenn du stirbst,");
		s5lore.add("§cverlierst du deine gekauften Sachen!");
		s5lore.add(" ");
		s5lore.add("§ePreis: §e§n500 Coins");
		ms5.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		ms5.addEnchant(Enchantment.DURABILITY, 1, true);
		ms5.addEnchant(Enchantment.THORNS, 2, true);
		ms5.setLore(s5lore);
		s5.setItemMeta(ms5);

		// Swords go from iron with Sharpness 1 at 100 coins up to diamond at level V for 1000
		// coins. The lore counts them as the first to fifth of five.
		ItemStack iron1 = new ItemStack(Material.IRON_SWORD);
		ItemMeta mi = iron1.getItemMeta();
		mi.setDisplayName("§8» §aSchwert §8│ §eLevel I");
		lore.clear();
		lore.add(" ");
		lore.add("§aDieses Schwert ist das erste der");
		lore.add("§a5 Schwertern auf dem Markt!");
		lore.add(" ");
		lore.add("§cWichtig: Wenn du stirbst,");
		lore.add("§cverlierst du deine gekauften Sachen!");
		lore.add(" ");
		lore.add("§ePreis: §e§n100 Coins");
		mi.setLore(lore);
		mi.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
		iron1.setItemMeta(mi);

		ItemStack iron2 = new ItemStack(Material.IRON_SWORD);
		ItemMeta mi2 = iron2.getItemMeta();
		mi2.setDisplayName("§8» §aSchwert §8│ §eLevel II");
		lore2.clear();
		lore2.add(" ");
		lore2.add("§aDieses Schwert ist das zweite der");
		lore2.add("§a5 Schwertern auf dem Markt!");
		lore2.add(" ");
		lore2.add("§cWichtig: Wenn du stirbst,");
		lore2.add("§cverlierst du deine gekauften Sachen!");
		lore2.add(" ");
		lore2.add("§ePreis: §e§n300 Coins");
		mi2.setLore(lore2);
		mi2.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
		mi2.addEnchant(Enchantment.DURABILITY, 1, true);
		iron2.setItemMeta(mi2);

		ItemStack dia1 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta md1 = iron2.getItemMeta();
		md1.setDisplayName("§8» §aSchwert §8│ §eLevel III");
		lore3.clear();
		lore3.add(" ");
		lore3.add("§aDieses Schwert ist das dritte der");
		lore3.add("§a5 Schwertern auf dem Markt!");
		lore3.add(" ");
		lore3.add("§cWichtig: Wenn du stirbst,");
		lore3.add("§cverlierst du deine gekauften Sachen!");
		lore3.add(" ");
		lore3.add("§ePreis: §e§n500 Coins");
		md1.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
		md1.addEnchant(Enchantment.DURABILITY, 1, true);
		md1.setLore(lore3);
		dia1.setItemMeta(md1);

		ItemStack dia2 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta md2 = iron2.getItemMeta();
		md2.setDisplayName("§8» §aSchwert §8│ §eLevel IV");
		lore4.clear();
		lore4.add(" ");
		lore4.add("§aDieses Schwert ist das vierte der");
		lore4.add("§a5 Schwertern auf dem Markt!");
		lore4.add(" ");
		lore4.add("§cWichtig: Wenn du stirbst,");
		lore4.add("§cverlierst du deine gekauften Sachen!");
		lore4.add(" ");
		lore4.add("§ePreis: §e§n750 Coins");
		md2.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
		md2.addEnchant(Enchantment.DURABILITY, 1, true);
		md2.setLore(lore4);
		dia2.setItemMeta(md2);

		ItemStack dia3 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta md3 = iron2.getItemMeta();
		md3.setDisplayName("§8» §aSchwert §8│ §eLevel V");
		lore5.clear();
		lore5.add(" ");
		lore5.add("§aDieses Schwert ist das fünfte der");
		lore5.add("§a5 Schwertern auf dem Markt!");
		lore5.add(" ");
		lore5.add("§cWichtig: Wenn du stirbst,");
		lore5.add("§cverlierst du deine gekauften Sachen!");
		lore5.add(" ");
		lore5.add("§ePreis: §e§n1000 Coins");
		md3.setLore(lore5);
		// The top sword alone carries Knockback, along with Sharpness 3 and Unbreaking 2.
		md3.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
		md3.addEnchant(Enchantment.KNOCKBACK, 1, true);
		md3.addEnchant(Enchantment.DURABILITY, 2, true);
		dia3.setItemMeta(md3);

		// Back button. The sword and extras menus place it in slot 18 and the armour menu in slot
		// 45, the first slot of the last row in each. Clicking it in any of the three menus runs
		// the shop command. The rank menu has neither the button nor a branch for it.
		ItemStack zurück = new ItemStack(Material.BARRIER);
		ItemMeta mz = zurück.getItemMeta();
		mz.setDisplayName("§8» §cZurück");
		zlore.clear();
		zlore.add("§8➥ §cGelange zurück zum Hauptmenü");
		mz.setLore(zlore);
		zurück.setItemMeta(mz);
		
		// The main shop's title is "§aShop" without the "§8» " prefix the sub-menus carry. Its
		// buttons are named like the sub-menu titles, which is what the four branches below test.
		if (e.getInventory().getName().equalsIgnoreCase("§aShop")) {
			// Cancelling before the entry check blocks every click while a shop menu is open,
			// including clicks on empty slots or in the player's own inventory, so no item can be
			// taken out or moved in.
			e.setCancelled(true);
			// Clicks that are not on a named item of the menu end the handler here. This also
			// keeps the getDisplayName calls below from running on a missing item or missing meta.
			if (!isEntry(e))
				return;

			// Matches the clicked button's name, ignoring case. A filler pane is named " ", so it
			// passes isEntry but matches no branch and the click does nothing.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchwerter")) {
				// Every slot receives its own new filler pane. The goods are placed again on each
				// pass, so a pane written to a goods slot is replaced straight away. For example,
				// at i = 13 slot 13 gets a pane and then dia1 on the same pass.
				for (int i = 0; i < 27; i++) {
					ItemStack pane = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta paneMeta = pane.getItemMeta();
					paneMeta.setDisplayName(" ");
					pane.setItemMeta(paneMeta);
					sinv.setItem(i, pane);
					// Slots 11 to 15 are columns 2 to 6 of the middle row of the three-row menu,
					// so the five swords sit centred; slot 18 starts the bottom row.
					sinv.setItem(11, iron1);
					sinv.setItem(12, iron2);
					sinv.setItem(13, dia1);
					sinv.setItem(14, dia2);
					sinv.setItem(15, dia3);
					sinv.setItem(18, zurück);
				}
				// Opening the new menu replaces the main shop view. The return stops the remaining
				// branches from being checked.
				p.openInventory(sinv);
				return;
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aRänge")) {
				for (int i = 0; i < 27; i++) {
					ItemStack pane = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta paneMeta = pane.getItemMeta();
					paneMeta.setDisplayName(" ");
					pane.setItemMeta(paneMeta);
					inv.setItem(i, pane);
					// The skulls sit at 12 and 14 with one pane between them in the middle row.
					inv.setItem(12, primeSkull);
					inv.setItem(14, premiumSkull);
				}
				p.openInventory(inv);
				return;
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aRüstungen")) {
				// The armour menu has 54 slots, so the fill covers six rows instead of three.
				for (int i = 0; i < 54; i++) {
					ItemStack pane = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta paneMeta = pane.getItemMeta();
					paneMeta.setDisplayName(" ");
					pane.setItemMeta(paneMeta);
					rinv.setItem(i, pane);
					// With slot = row × 9 + column, each armour type takes columns 2 to 6 of its
					// own row: helmets in row 1 (11 to 15), chestplates in row 2 (20 to 24),
					// leggings in row 3 (29 to 33) and boots in row 4 (38 to 42). The back button
					// goes to 45, the start of row 5.
					rinv.setItem(11, h1);
					rinv.setItem(12, h2);
					rinv.setItem(13, h3);
					rinv.setItem(14, h4);
					rinv.setItem(15, h5);
					rinv.setItem(20, c1);
					rinv.setItem(21, c2);
					rinv.setItem(22, c3);
					rinv.setItem(23, c4);
					rinv.setItem(24, c5);
					rinv.setItem(29, b1);
					rinv.setItem(30, b2);
					rinv.setItem(31, b3);
					rinv.setItem(32, b4);
					rinv.setItem(33, b5);
					rinv.setItem(38, s1);
					rinv.setItem(39, s2);
					rinv.setItem(40, s3);
					rinv.setItem(41, s4);
					rinv.setItem(42, s5);
					rinv.setItem(45, zurück);
				}
				p.openInventory(rinv);
				return;
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aExtras")) {
				for (int i = 0; i < 27; i++) {
					ItemStack pane = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta paneMeta = pane.getItemMeta();
					paneMeta.setDisplayName(" ");
					pane.setItemMeta(paneMeta);
					einv.setItem(i, pane);
					// Extras fill the middle row from slot 11 to 15: golden apples, arrows,
					// pearls, snowballs and beef.
					einv.setItem(11, gapples);
					einv.setItem(12, arrows);
					einv.setItem(13, eps);
					einv.setItem(14, schnee);
					einv.setItem(15, fleisch);
					einv.setItem(18, zurück);
				}
				p.openInventory(einv);
				return;
			}

		} else if (e.getInventory().getName().equalsIgnoreCase("§8» §aSchwerter")) {
			// As in the main shop, every click in the sword menu is cancelled before anything else
			// is checked.
			e.setCancelled(true);
			if (!isEntry(e))
				return;
			// Each sword branch has the same shape: check coins, close the menu, send two
			// messages, deduct the price, refresh every scoreboard, and give the stack. The amount
			// charged must equal the price printed in that stack's lore.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchwert §8│ §eLevel I")) {
				// Nothing changes until the economy manager confirms the player can cover the
				// price, here 100 coins for level I.
				if (manager.hasCoins(p.getUniqueId(), 100)) {
					// The menu is closed before the item is handed over, so the menu is no longer
					// open when the stack arrives.
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich ein §aSchwert Level I gekauft!");
					p.sendMessage(Main.prefix +"Dir wurden §a100 §7Coins abgezogen!");
					// Coins are deducted only after the confirming check and before the scoreboard
					// refresh, so a refresh that reads the balance sees the reduced amount.
					manager.removeCoins(p.getUniqueId(), 100);
					// Every online player's scoreboard is passed to ScoreboardAPI.add, not only
					// the buyer's.
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					// Hands over the stack built at the top of this click; give drops whatever
					// does not fit at the player's feet.
					give(p, iron1);
				} else {
					// When coins are short, the menu closes without any deduction or item, and the
					// player gets a message and the error sound.
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					// Main.error is played at the player's eyes with volume and pitch 10.
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchwert §8│ §eLevel II")) {
				// Level II costs 300 coins, matching the price line in lore2.
				if (manager.hasCoins(p.getUniqueId(), 300)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich ein §aSchwert Level II §7gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a300 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 300);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, iron2);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchwert §8│ §eLevel III")) {
				if (manager.hasCoins(p.getUniqueId(), 500)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich ein §aSchwert Level III §7gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a500 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 500);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, dia1);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchwert §8│ §eLevel IV")) {
				// Level IV costs 750 coins, as printed in lore4.
				if (manager.hasCoins(p.getUniqueId(), 750)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich ein §aSchwert Level IV gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a750 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 750);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, dia2);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchwert §8│ §eLevel V")) {
				// Level V is the most expensive sword at 1000 coins.
				if (manager.hasCoins(p.getUniqueId(), 1000)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich ein §aSchwert Level V gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a1000 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 1000);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, dia3);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §cZurück")) {
				// Runs the shop command as if the player had typed it. That command decides what
				// opens next.
				p.performCommand("shop");
			}
		} else if (e.getInventory().getName().equalsIgnoreCase("§8» §aRüstungen")) {
			// Cancels every click in the armour menu. All twenty armour pieces are handled in this
			// one branch, in the order helmets, chestplates, leggings and boots.
			e.setCancelled(true);
			if (!isEntry(e))
				return;
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aHelm §8│ §eLevel I")) {
				if (manager.hasCoins(p.getUniqueId(), 100)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich ein §aEisenhelm Level I gekauft!");
					p.sendMessage(Main.prefix +"Dir wurden §a100 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 100);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, h1);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aHelm §8│ §eLevel II")) {
				if (manager.hasCoins(p.getUniqueId(), 200)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich einen §aHelm Level II gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a200 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 200);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, h2);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aHelm §8│ §eLevel III")) {
				if (manager.hasCoins(p.getUniqueId(), 300)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich einen §aHelm Level III gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a300 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 300);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, h3);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aHelm §8│ §eLevel IV")) {
				if (manager.hasCoins(p.getUniqueId(), 400)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich einen §aHelm Level IV gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a400 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 400);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, h4);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aHelm §8│ §eLevel V")) {
				if (manager.hasCoins(p.getUniqueId(), 500)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich einen §aHelm Level V gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a500 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 500);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, h5);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}

			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aBrustplatte §8│ §eLevel I")) {
				// Chestplate branches charge 100, 300, 500, 750 and 1000 coins, equal to the
				// c1lore to c5lore price lines.
				if (manager.hasCoins(p.getUniqueId(), 100)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich eine §aBrustplatte Level I gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a100 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 100);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, c1);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aBrustplatte §8│ §eLevel II")) {
				if (manager.hasCoins(p.getUniqueId(), 300)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich eine §aBrustplatte Level II gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a300 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 300);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, c2);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aBrustplatte §8│ §eLevel III")) {
				if (manager.hasCoins(p.getUniqueId(), 500)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich eine §aBrustplatte Level III gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a500 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 500);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, c3);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aBrustplatte §8│ §eLevel IV")) {
				if (manager.hasCoins(p.getUniqueId(), 750)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich eine §aBrustplatte Level IV gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a750 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 750);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, c4);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aBrustplatte §8│ §eLevel V")) {
				if (manager.hasCoins(p.getUniqueId(), 1000)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich eine §aBrustplatte Level V gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a1000 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 1000);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, c5);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aHose §8│ §eLevel I")) {
				if (manager.hasCoins(p.getUniqueId(), 200)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich eine §aHose Level I gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a200 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 200);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, b1);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aHose §8│ §eLevel II")) {
				if (manager.hasCoins(p.getUniqueId(), 300)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich eine §aHose Level II gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a300 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 300);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, b2);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aHose §8│ §eLevel III")) {
				if (manager.hasCoins(p.getUniqueId(), 500)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich eine §aHose Level III gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a500 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 500);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, b3);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aHose §8│ §eLevel IV")) {
				if (manager.hasCoins(p.getUniqueId(), 800)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich eine §aHose Level IV gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a800 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 800);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, b4);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aHose §8│ §eLevel V")) {
				if (manager.hasCoins(p.getUniqueId(), 900)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich eine §aHose Level V gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a900 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 900);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, b5);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchuhe §8│ §eLevel I")) {
				// Boot branches charge 100 to 500 coins in steps of 100, matching s1lore to
				// s5lore.
				if (manager.hasCoins(p.getUniqueId(), 100)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich ein Paar §aSchuhe Level I gekauft!");
					p.sendMessage(Main.prefix +"Dir wurden §a100 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 100);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, s1);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchuhe §8│ §eLevel II")) {
				if (manager.hasCoins(p.getUniqueId(), 200)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich ein Paar §aSchuhe Level II gekauft!");
					p.sendMessage(Main.prefix +"Dir wurden §a200 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 200);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, s2);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchuhe §8│ §eLevel III")) {
				if (manager.hasCoins(p.getUniqueId(), 300)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich ein Paar §aSchuhe Level III gekauft!");
					p.sendMessage(Main.prefix +"Dir wurden §a300 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 300);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, s3);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchuhe §8│ §eLevel IV")) {
				if (manager.hasCoins(p.getUniqueId(), 400)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich ein Paar §aSchuhe Level IV gekauft!");
					p.sendMessage(Main.prefix +"Dir wurden §a400 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 400);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, s4);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchuhe §8│ §eLevel V")) {
				if (manager.hasCoins(p.getUniqueId(), 500)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich ein Paar §aSchuhe Level V gekauft!");
					p.sendMessage(Main.prefix +"Dir wurden §a500 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 500);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, s5);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §cZurück")) {
				// Goes back the same way as in the sword menu, by running the shop command for the
				// player.
				p.performCommand("shop");
			}
		} else if (e.getInventory().getName().equalsIgnoreCase("§8» §aExtras")) {
			// Cancels every click in the extras menu. Each extra is bought as a single whole stack
			// through the same check, deduct, refresh and give sequence.
			e.setCancelled(true);
			if (!isEntry(e))
				return;

			// Ender pearls are the dearest extra: 300 coins for the stack of 16.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aEnderperle")) {
				if (manager.hasCoins(p.getUniqueId(), 300)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich §aEnderperlen §7gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a300 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 300);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, eps);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aPfeil")) {
				if (manager.hasCoins(p.getUniqueId(), 100)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich §aPfeile §7gekauft!");
					p.sendMessage(Main.prefix +"Dir wurden §a100 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 100);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, arrows);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aStake")) {
				if (manager.hasCoins(p.getUniqueId(), 100)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich §aFleisch §7gekauft!");
					p.sendMessage(Main.prefix +"Dir wurden §a100 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 100);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, fleisch);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aGoldapfel")) {
				if (manager.hasCoins(p.getUniqueId(), 100)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich §aGoldäpfel §7gekauft!");
					p.sendMessage(Main.prefix +"Dir wurden §a100 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 100);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, gapples);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aSchneeball")) {
				if (manager.hasCoins(p.getUniqueId(), 200)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich §aSchneebälle §7gekauft!");
					p.sendMessage(Main.prefix +"Dir wurden §a200 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 200);
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					give(p, schnee);
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §cZurück")) {
				p.performCommand("shop");
			}
		} else if (e.getInventory().getName().equalsIgnoreCase("§8» §aRänge")) {
			// Cancels every click in the rank menu. Rank branches give no item: they change the
			// player's PermissionsEx groups.
			e.setCancelled(true);
			if (!isEntry(e))
				return;
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §cPrime")) {
				// A rank is sold only to players who hold neither it nor a better one. The rank
				// prices here must match the skull lore: 100000 for Prime and 1000000 for Premium.
				if (PermissionsEx.getUser(p).inGroup("prime") || PermissionsEx.getUser(p).inGroup("premium")) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast bereits diesen Rang oder einen besseren!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				} else if (manager.hasCoins(p.getUniqueId(), 100000)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich den §cPrime §7Rang gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a100.000 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 100000);
					// The default group is removed before prime is added, so the buyer ends up in
					// prime instead of both groups.
					PermissionsEx.getUser(p).removeGroup("default");
					PermissionsEx.getUser(p).addGroup("prime");
					// As with item purchases, every online player's scoreboard is refreshed after
					// the rank change.
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Premium")) {
				// Only Premium holders are refused here. A Prime holder can still buy Premium,
				// which the steps below turn into an upgrade.
				if (PermissionsEx.getUser(p).inGroup("premium")) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast bereits diesen Rang oder einen besseren!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				} else if (manager.hasCoins(p.getUniqueId(), 1000000)) {
					p.closeInventory();
					p.sendMessage(Main.prefix + "Du hast dir erfolgreich den §6Premium §7Rang gekauft!");
					p.sendMessage(Main.prefix + "Dir wurden §a1.000.000 §7Coins abgezogen!");
					manager.removeCoins(p.getUniqueId(), 1000000);
					// Removing both default and prime before adding premium leaves the buyer in
					// premium alone, whether they came from default or from prime.
					PermissionsEx.getUser(p).removeGroup("default");
					PermissionsEx.getUser(p).removeGroup("prime");
					PermissionsEx.getUser(p).addGroup("premium");
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genügend Coins!");
					p.playSound(p.getEyeLocation(), Main.error, 10, 10);
				}
			}
		} else if (e.getInventory().getName().equalsIgnoreCase("§8» §aKits")) {
			// Cancels every click in the kit menu; kit choices check the player's current group
			// instead of charging coins.
			e.setCancelled(true);
			if (!isEntry(e))
				return;
			// Matches the Prime kit button by its exact display name, ignoring case.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §cPrime §7Kit")) {
				// Any player outside the default group may take the Prime kit. For example, both a
				// prime and a premium member pass this test.
				if (!PermissionsEx.getUser(p).inGroup("default")) {
					// The kit is applied before the menu closes and the level-up sound and
					// confirmation message follow.
					Kits.Prime(p);
					p.closeInventory();
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 20, 20);
					p.sendMessage(Main.prefix + "Du hast erfolgreich das §cPrime §7Kit ausgewählt!");
				} else {
					// A refused player gets a pointer to /shop and the menu closes, without the
					// error sound the shop branches play.
					p.sendMessage(
							Main.prefix + "Um dieses Kit benutzen zu können brauchst du den §cPrime §7Rang! §a/shop");
					p.closeInventory();
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Premium §7Kit")) {
				// The Premium kit requires being in neither default nor prime. A premium member
				// passes, while a prime member is refused even though the Prime kit is open to
				// them.
				if (!PermissionsEx.getUser(p).inGroup("default") && !PermissionsEx.getUser(p).inGroup("prime")) {
					Kits.Premium(p);
					p.closeInventory();
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 20, 20);
					p.sendMessage(Main.prefix + "Du hast erfolgreich das §6Premium §7Kit ausgewählt!");
				} else {
					p.sendMessage(
							Main.prefix + "Um dieses Kit benutzen zu können brauchst du den §6Premium §7Rang! §a/shop");
					p.closeInventory();
				}
			}
		} else if (e.getInventory().getName().equalsIgnoreCase("§aRanginfo")) {
			// Clicks in the rank info menu are only cancelled, so it stays view-only and no items
			// can be taken from it.
			e.setCancelled(true);
		}
	}

	/**
	 * Only named items of the menu itself are entries: not an empty slot, a click outside the
	 * window or an item in the player's own inventory.
	 */
	private static boolean isEntry(InventoryClickEvent e) {
		// Raw slots number the open menu first, from 0 to size - 1, so the size check rejects the
		// player's own inventory. For example, in a 27-slot menu raw slot 27 is the player's first
		// slot. The null check runs first so the meta calls never see a missing item.
		return e.getCurrentItem() != null && e.getRawSlot() < e.getInventory().getSize() && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName();
	}

	/** Gives a bought item; what a full inventory cannot take drops at the player's feet. */
	private static void give(Player p, ItemStack item) {
		// addItem returns, keyed by argument, whatever did not fit, and each leftover stack is
		// dropped at the player's location. For example, with a full inventory all 16 pearls land
		// on the ground; with an empty inventory the returned map is empty and nothing drops.
		for (ItemStack rest : p.getInventory().addItem(item).values())
			p.getWorld().dropItem(p.getLocation(), rest);
	}
}
