/*
 * Tests the inventory menus: shop purchases of ranks, rights and vouchers, voucher books, kits,
 * free signs and the rank menu. Clicks go to slot numbers of the open inventory, and prices are
 * checked against coins.yml. Ranks are checked through PermissionsEx groups.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Item;
import org.junit.jupiter.api.Test;

import ru.tehkode.permissions.bukkit.PermissionsEx;

class MenusTest extends PartTest {

	static final String NOT_ENOUGH = P + "§cDu hast nicht genug Coins!";

	@Test
	void theShopSellsRanksRightsAndVouchersForTheirPrice() {
		var bob = server.join("Bob");
		// Starting from 20000, the God rank leaves 10000, the /fly right then leaves 3000, and a
		// 1000 voucher leaves 2000.
		console("coins Bob set 20000");
		bob.chat("/shop");
		assertEquals("§8» §6Shop", bob.getOpenInventory().getTitle());
		bob.click(2);
		assertEquals("§8» §6Shop §8┃ §7Ränge", bob.getOpenInventory().getTitle());
		bob.click(2);
		assertEquals(P + "Du hast dir den §eGod §7Rang gekauft§8!", last(bob));
		// Buying the rank must put Bob in the God group and take him out of default.
		assertTrue(PermissionsEx.getUser("Bob").inGroup("God") && !PermissionsEx.getUser("Bob").inGroup("default"));
		assertEquals(10000, coins(bob));
		// The clicks 8, 4 and 2 lead from the rank menu to the /fly right.
		bob.click(8);
		bob.click(4);
		bob.click(2);
		assertEquals(P + "Du hast dir das §e§l/fly §7Recht gekauft§8!", last(bob));
		assertEquals(3000, coins(bob));
		bob.click(8);
		bob.click(6);
		bob.click(2);
		assertEquals(P + "Du hast dir einen §e§lGutschein §7gekauft§8!", last(bob));
		assertEquals(2000, coins(bob));
		assertEquals(1, count(bob, "§8» §6Gutschein §8┃ §e1.000 Coins"));
		bob.closeInventory();
		// The bought right has to take effect at once: /fly works and Bob is flying.
		assertEquals(P + "Du kannst nun §afliegen§8!", reply(bob, "/fly"));
		assertTrue(bob.isFlying());
	}

	@Test
	void aVoucherThatAFullInventoryCannotTakeDropsAtTheBuyersFeet() {
		var bob = server.join("Bob");
		console("coins Bob set 1000");
		// With no free slot, the 1000 voucher is still paid for, leaving 0 coins, and appears as
		// exactly one dropped Item entity in the world.
		fillInventory(bob);
		bob.chat("/shop");
		bob.click(6);
		bob.click(2);
		assertEquals(0, coins(bob));
		assertEquals(1, server.getWorld().getEntities().stream().filter(e -> e instanceof Item).count());
	}

	@Test
	void aPurchaseWithTooFewCoinsIsRefusedAndTakesNothing() {
		var bob = server.join("Bob");
		// 9999 is one coin short of the God rank's 10000. The clicks 8, 6 and 4 then try the
		// 10.000 voucher, which is refused as well.
		console("coins Bob set 9999");
		bob.chat("/shop");
		bob.click(2);
		bob.click(2);
		assertEquals(NOT_ENOUGH, last(bob));
		assertTrue(PermissionsEx.getUser("Bob").inGroup("default"));
		bob.click(8);
		bob.click(6);
		bob.click(4);
		assertEquals(NOT_ENOUGH, last(bob));
		assertEquals(0, count(bob, "§8» §6Gutschein §8┃ §e10.000 Coins"));
		assertEquals(9999, coins(bob));
	}

	@Test
	void theRankIsRefusedToThoseWhoHaveItOrABetterOneOrAreTeamMembers() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		console("pex user Bob group set God");
		// Carol's and Dave's groups are set before they join.
		console("pex user Carol group set Phantom");
		console("pex user Dave group set Venix");
		var players = List.of(alice, bob, server.join("Carol"), server.join("Dave"));
		for (var p : players) {
			console("coins " + p.getName() + " set 200000");
			p.chat("/shop");
			p.click(2);
			p.click(2);
			// The op, God, Phantom and Venix players are all refused the God rank, and each keeps
			// 200000 coins.
			assertEquals(P + "§cDu hast bereits den §eGod §cRang oder einen besseren!", last(p));
			assertEquals(200000, coins(p));
		}
		// Carol (Phantom) and Dave (Venix) are also refused the Phantom rank at slot 4. Dave's
		// group must not change.
		for (var p : players.subList(2, 4)) {
			p.click(4);
			assertEquals(P + "§cDu hast bereits den §5Phantom §cRang oder einen besseren!", last(p));
			assertEquals(200000, coins(p));
		}
		assertTrue(PermissionsEx.getUser("Dave").inGroup("Venix") && !PermissionsEx.getUser("Dave").inGroup("Phantom"));
	}

	@Test
	void aVoucherBookAddsItsCoinsAndIsUsedUp() {
		var bob = server.join("Bob");
		console("coins Bob set 2000");
		bob.chat("/shop");
		bob.click(6);
		bob.click(2);
		bob.click(2);
		bob.closeInventory();
		String voucher = "§8» §6Gutschein §8┃ §e1.000 Coins";
		// 2000 coins buy two 1000 vouchers, so the balance is 0 when the books are used.
		assertEquals(2, count(bob, voucher));
		bob.hold(8);
		assertEquals(voucher, bob.getItemInHand().getItemMeta().getDisplayName());
		bob.interactAir();
		// Each use adds 1000 and consumes one book, so the balance goes from 0 to 1000 and then to
		// 2000.
		assertEquals(P + "Dir wurden §e1.000 §7Coins gutgeschrieben§8!", last(bob));
		assertEquals(1, count(bob, voucher));
		bob.interactAir();
		assertEquals(0, count(bob, voucher));
		assertEquals(2000, coins(bob));
		// The sidebar shows the new balance only after a tick.
		server.tick(1);
		assertTrue(bob.getSidebar().contains("11  §8× §e2000"), bob.getSidebar().toString());
	}

	@Test
	void eachKitNeedsItsPermissionButTheSpielerKitIsForAll() {
		var bob = server.join("Bob");
		bob.chat("/kits");
		assertEquals("§8» §6Kits", bob.getOpenInventory().getTitle());
		// The God kit at slot 3 needs skypvp.kit.god. The Spieler kit at slot 2 is open to all.
		bob.click(3);
		assertEquals(NO_RIGHTS, last(bob));
		assertEquals(0, count(bob, "§eGod §8┃ §7Schwert"));
		bob.click(2);
		assertEquals(P + "Du hast das §7Spieler §7Kit bekommen§8!", last(bob));
		assertEquals(1, count(bob, "§7Spieler §8┃ §7Schwert"));
		console("pex user Bob add skypvp.kit.god");
		bob.click(3);
		assertEquals(1, count(bob, "§eGod §8┃ §7Schwert"));
		// The kit menu stays open after the God kit is taken, with its slot 3 item still in place.
		assertNotNull(bob.getOpenInventory().getItem(3));
	}

	@Test
	void aFreeSignOpensAMenuFullOfItsItem() {
		var alice = server.join("Alice");
		// Only a sign whose first line is "[free]" is turned into a free sign. The "[frei]" sign
		// opens nothing.
		alice.writeSign(3, 65, 3, new String[] { "[free]", "276", "", "" });
		alice.writeSign(4, 65, 4, new String[] { "[frei]", "276", "", "" });
		assertEquals("§8» §6SkyPvP", ((Sign) server.getWorld().getBlockAt(3, 65, 3).getState()).getLine(0));
		alice.interactBlock(4, 65, 4);
		assertNull(alice.getOpenInventory());
		alice.interactBlock(3, 65, 3);
		var free = alice.getOpenInventory();
		assertEquals("§8» §6Free", free.getTitle());
		// The menu has 27 slots, each holding a stack of 64 of the item set by the sign's second
		// line.
		assertEquals(27, free.getSize());
		for (var item : free.getContents())
			assertEquals(Material.DIAMOND_SWORD + " 64", item.getType() + " " + item.getAmount());
		alice.writeSign(5, 65, 5, new String[] { "[free]", "4", "", "" });
		alice.interactBlock(5, 65, 5);
		// A second free sign with another id fills every slot up to slot 26 with its own item.
		assertEquals(Material.COBBLESTONE, alice.getOpenInventory().getItem(26).getType());
	}

	@Test
	void aRankChosenInTheRankMenuIsSetAndThePlayerKicked() {
		var alice = op("Alice");
		server.join("Bob");
		alice.chat("/rang Bob");
		var menu = alice.getOpenInventory();
		assertEquals("Bob", menu.getTitle());
		// Slot 21 sets Venix, and Bob is kicked, so getPlayer returns null. The menu keeps a
		// leather chestplate at that slot.
		alice.click(21);
		assertTrue(alice.getMessages().contains(P + "Du hast den Rang von §eBob §7auf §aVenix §7gesetzt§8!"));
		assertTrue(PermissionsEx.getUser("Bob").inGroup("Venix"));
		assertNull(server.getPlayer("Bob"));
		assertEquals(Material.LEATHER_CHESTPLATE, menu.getItem(21).getType());
		// Each entry is a slot and a coloured rank name. substring(2) drops the two-character
		// colour code, so "§5YouTuber" gives the group "YouTuber".
		for (var rank : List.of("16 §5YouTuber", "20 §ePremium+", "4 §4Owner")) {
			server.join("Bob");
			alice.chat("/rang Bob");
			int n = alice.getMessages().size();
			alice.click(Integer.parseInt(rank.split(" ")[0]));
			var set = P + "Du hast den Rang von §eBob §7auf " + rank.split(" ")[1] + " §7gesetzt§8!";
			// Each choice must be confirmed exactly once, and Bob must be kicked each time.
			assertEquals(1, Collections.frequency(after(alice, n), set), rank);
			assertTrue(PermissionsEx.getUser("Bob").inGroup(rank.split(" ")[1].substring(2)), rank);
			assertNull(server.getPlayer("Bob"), rank);
		}
	}

}
