/*
 * Drives the coin balance, the shop menus and their NPCs, the kit menu, rank changes and the rank
 * info through chat commands and inventory clicks, then checks coins in coins.yml, inventory
 * titles and contents, PermissionsEx groups and the sidebar.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Skeleton;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/** Coins, the shop and its NPC, kits, ranks and the rank info. */
class ShopAndKitTest extends GameTest {

	/**
	 * Null when no inventory is open, which is how a closed menu is detected.
	 */
	private static String title(CraftPlayer p) {
		return p.getOpenInventory() == null ? null : p.getOpenInventory().getTitle();
	}

	/**
	 * The first entity whose custom name equals the coloured name exactly, or null.
	 */
	private Entity npc(String name) {
		return server.getWorld().getEntities().stream().filter(e -> name.equals(e.getCustomName())).findFirst().orElse(null);
	}

	@Test
	void coinsShowsTheBalanceAndEditsAnothers() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		bob.chat("/coins");
		assertShown(bob, P + "Du hast zurzeit §a30 §7Coins!");
		alice.chat("/coins add Bob 20");
		assertEquals(50, coins(bob));
		alice.chat("/coins remove Bob 5");
		assertEquals(45, coins(bob));
		alice.chat("/coins set Bob 7");
		assertEquals(7, coins(bob));
		// 30 plus 20 is 50, minus 5 is 45, then set to 7; each change sends Bob its own line.
		assertShown(bob, P + "Dir wurden §a20 §7Coins gutgeschrieben!", P + "Dir wurden §a5 §7Coins abgezogen!", P + "Dein Kontostand wurde auf §a7 §7Coins gesetzt!");
		bob.chat("/coins");
		assertShown(bob, P + "Du hast zurzeit §a7 §7Coins!");
	}

	@Test
	void coinsEditWithoutPermissionIsRefused() {
		CraftPlayer bob = server.join("Bob"), carol = server.join("Carol");
		bob.chat("/coins set Carol 1000");
		assertShown(bob, NOPERMS);
		// Carol keeps her starting 30.
		assertEquals(30, coins(carol));
	}

	@Test
	void shopOpensItsSubmenusAndLeadsBack() {
		CraftPlayer bob = server.join("Bob");
		bob.chat("/shop");
		// Slot 14 opens armour and 45 leads back; in Extras slot 18 leads back too, so that 11
		// then opens the ranks from the main shop.
		bob.click(14);
		assertEquals("§8» §aRüstungen", title(bob));
		bob.click(45);
		assertEquals("§aShop", title(bob));
		bob.click(15);
		assertEquals("§8» §aExtras", title(bob));
		bob.click(18);
		bob.click(11);
		assertEquals("§8» §aRänge", title(bob));
	}

	@Test
	void buyingASwordAndGoldenApplesTakesTheirPriceAndGivesThem() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/coins set Bob 250");
		bob.chat("/shop");
		bob.click(12);
		assertEquals("§8» §aSchwerter", title(bob));
		bob.click(11);
		assertShown(bob, P + "Du hast dir erfolgreich ein §aSchwert Level I gekauft!", P + "Dir wurden §a100 §7Coins abgezogen!");
		// The sword costs 100 of Bob's 250, and the menu closes after the purchase.
		assertEquals(150, coins(bob));
		assertTrue(items(bob).contains("IRON_SWORD \"§8» §aSchwert §8│ §eLevel I\""), items(bob));
		assertNull(title(bob));
		bob.chat("/shop");
		bob.click(15);
		bob.click(11);
		assertShown(bob, P + "Du hast dir erfolgreich §aGoldäpfel §7gekauft!");
		// The golden apples take another 100, leaving 50, which the sidebar shows; Bob then
		// carries 26 apples in all.
		assertEquals(50, coins(bob));
		assertTrue(bob.getSidebar().contains("11  §8➥ §b50"), bob.getSidebar().toString());
		assertEquals(10 + 16, count(bob, Material.GOLDEN_APPLE));
	}

	@Test
	void clicksOnNoShopEntryDoNothing() {
		CraftPlayer bob = server.join("Bob");
		bob.chat("/shop");
		bob.click(12);
		// These numbers fit a 27-slot menu: window slots 27 to 53 are the player's slots 9 to 35
		// and 54 to 62 his hotbar, so 30 is slot 12 and 61 hotbar slot 7.
		bob.click(-999); // outside the window
		bob.click(30); // an empty slot of his own (slot 12)
		bob.getInventory().setItem(7, new ItemStack(Material.DIRT));
		bob.click(61); // his unnamed dirt (hotbar slot 7)
		assertEquals("§8» §aSchwerter", title(bob));
		// None of these clicks changes the menu or the balance.
		assertEquals(30, coins(bob));
	}

	@Test
	void aPurchaseThatAFullInventoryCannotTakeDropsAtTheBuyersFeet() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/coins set Bob 100");
		fillInventory(bob);
		bob.chat("/shop");
		bob.click(12);
		bob.click(11);
		assertEquals(0, coins(bob));
		// The full inventory still pays its 100 coins, and the sword then lies on the ground as
		// the world's only item entity.
		assertEquals(1, server.getWorld().getEntities().stream().filter(e -> e instanceof Item).count());
	}

	@Test
	void buyingWithTooFewCoinsIsRefusedAndTakesNothing() {
		CraftPlayer bob = server.join("Bob");
		bob.chat("/shop");
		bob.click(15);
		bob.click(13); // 16 ender pearls for 300 coins
		assertShown(bob, P + "§cDu hast nicht genügend Coins!");
		// 30 coins are far below 300, so the balance and the pearls stay as they were.
		assertEquals(30, coins(bob));
		assertEquals(0, count(bob, Material.ENDER_PEARL));
	}

	@Test
	void buyingPrimeMovesThePlayerIntoGroupPrime() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/coins set Bob 100000");
		bob.chat("/shop");
		bob.click(11);
		bob.click(12);
		assertShown(bob, P + "Du hast dir erfolgreich den §cPrime §7Rang gekauft!");
		// Prime costs the full 100000; Bob leaves the default group, and the sidebar shows 0 coins
		// and the rank Prime.
		assertEquals(0, coins(bob));
		assertTrue(PermissionsEx.getUser("Bob").inGroup("prime"));
		assertFalse(PermissionsEx.getUser("Bob").inGroup("default"));
		assertTrue(bob.getSidebar().containsAll(List.of("11  §8➥ §b0", "8  §8➥ §cPrime")), bob.getSidebar().toString());
	}

	@Test
	void aRankIsNotSoldToItsHolderNorToAPremiumPlayer() {
		CraftPlayer alice = op("Alice");
		// Groups set from the console before the join are in place when each player arrives.
		console("pex user Bob group set prime");
		console("pex user Carol group set premium");
		CraftPlayer bob = server.join("Bob"), carol = server.join("Carol");
		for (CraftPlayer p : List.of(bob, carol)) {
			alice.chat("/coins set " + p.getName() + " 100000");
			p.chat("/shop");
			p.click(11);
			p.click(12);
			assertShown(p, P + "§cDu hast bereits diesen Rang oder einen besseren!");
			// Neither the prime holder nor the premium player loses any coins.
			assertEquals(100000, coins(p));
		}
		// Carol, already premium, must not be added to prime.
		assertFalse(PermissionsEx.getUser("Carol").inGroup("prime"));
	}

	@Test
	void theShopSkeletonOpensTheShop() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.moveTo(3, 64, 3);
		alice.chat("/setshop");
		Entity shop = npc("§8✘ §aShop §8✘");
		assertTrue(shop instanceof Skeleton);
		// The skeleton stands exactly where Alice stood; toString compares world, coordinates and
		// angles in one string.
		assertEquals(alice.getLocation().toString(), shop.getLocation().toString());
		// Bob addresses the NPC by its name without colour codes.
		bob.interactEntity("✘ Shop ✘");
		assertEquals("§aShop", title(bob));
	}

	@Test
	void theRanginfoPigZombieOpensTheRankInfo() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/setranginfo");
		assertTrue(npc("§8✘ §aRanginfo §8✘") instanceof PigZombie);
		bob.interactEntity("✘ Ranginfo ✘");
		assertEquals("§aRanginfo", title(bob));
	}

	@Test
	void ranginfoShowsThePrimeAndPremiumHeads() {
		CraftPlayer bob = server.join("Bob");
		bob.chat("/ranginfo");
		Inventory menu = bob.getOpenInventory();
		assertEquals("§aRanginfo", menu.getTitle());
		// Slot 12 holds Prime, 13 a diamond and 14 Premium with its lore.
		assertEquals("§c§lPrime", menu.getItem(12).getItemMeta().getDisplayName());
		assertEquals(Material.DIAMOND, menu.getItem(13).getType());
		assertEquals("§6§lPremium", menu.getItem(14).getItemMeta().getDisplayName());
		assertEquals("§cDer Premium Rang hat", menu.getItem(14).getItemMeta().getLore().get(0));
		// Clicking the diamond leaves it in the menu and gives Bob none.
		bob.click(13);
		assertEquals(Material.DIAMOND, menu.getItem(13).getType());
		assertEquals(0, count(bob, Material.DIAMOND));
	}

	@Test
	void thePremiumKitGoesToAPremiumPlayer() {
		console("pex user Bob group set premium");
		CraftPlayer bob = server.join("Bob");
		bob.chat("/kit");
		// Slot 14 of the kit menu is the Premium kit, slot 12 the Prime kit.
		bob.click(14);
		assertShown(bob, P + "Du hast erfolgreich das §6Premium §7Kit ausgewählt!");
		assertTrue(items(bob).contains("FISHING_ROD \"§6§lPremium §8│ §7Angel\""), items(bob));
		assertEquals("§6§lPremium §8│ §7Helm", bob.getInventory().getHelmet().getItemMeta().getDisplayName());
	}

	@Test
	void aKitIsRefusedToTheGroupsBelowIt() {
		CraftPlayer bob = server.join("Bob");
		console("pex user Carol group set prime");
		CraftPlayer carol = server.join("Carol");
		bob.chat("/kit");
		// A default player is refused Prime and a prime player Premium, yet Carol may take the
		// Prime kit; neither refused kit reaches an inventory.
		bob.click(12);
		assertShown(bob, P + "Um dieses Kit benutzen zu können brauchst du den §cPrime §7Rang! §a/shop");
		carol.chat("/kit");
		carol.click(14);
		assertShown(carol, P + "Um dieses Kit benutzen zu können brauchst du den §6Premium §7Rang! §a/shop");
		assertFalse(items(bob).contains("Prime") || items(carol).contains("Premium"));
		carol.chat("/kit");
		carol.click(12);
		assertTrue(items(carol).contains("\"§c§lPrime §8│ §7Schwert\""), items(carol));
	}

	@Test
	void rangSetsTheGroupAndKicksThePlayer() {
		CraftPlayer alice = op("Alice");
		server.join("Bob");
		alice.chat("/rang Bob Prime");
		assertShown(alice, P + "Der Spieler §aBob §7hat nun den Rang §aPrime");
		assertTrue(PermissionsEx.getUser("Bob").inGroup("prime"));
		// Bob is kicked after the change, so he is no longer online.
		assertNull(server.getPlayer("Bob"));
	}

	@Test
	void rangWithAnUnknownRankListsTheRanks() {
		CraftPlayer alice = op("Alice");
		server.join("Bob");
		alice.chat("/rang Bob König");
		assertShown(alice, P + "§cFolgende Ränge können benutzt werden:", P + "- §cPrime", P + "- §aSpieler");
		assertTrue(PermissionsEx.getUser("Bob").inGroup("default"));
		// An unknown rank only lists the choices, leaving Bob in default and online.
		assertNotNull(server.getPlayer("Bob"));
	}
}
