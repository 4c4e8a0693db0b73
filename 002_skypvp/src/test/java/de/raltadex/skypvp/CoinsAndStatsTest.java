/*
 * Tests the coin balance and the kill and death stats through chat and console commands. Each
 * result is read back from coins.yml or stats.yml with the PartTest helpers. Each test joins fresh
 * players, types lines with reply and checks both the messages shown and the stored values.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class CoinsAndStatsTest extends PartTest {

	@Test
	void coinsShowsBalancesAndManagersChangeThem() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		// The balance goes to 300, then 300 + 50 = 350, then 350 − 100 = 250, which both the file
		// and Bob's own /coins reply must show.
		assertEquals(P + "Du hast den Kontostand von §eBob §7auf §e300 §7Coins gesetzt§8!", reply(alice, "/coins Bob set 300"));
		assertEquals(P + "Dein Kontostand wurde auf §e300 §7gesetzt§8!", last(bob));
		assertEquals(P + "Du hast §eBob 50 §7Coins hinzugefügt§8!", reply(alice, "/coins Bob add 50"));
		assertEquals(P + "Dir wurden §e50 §7Coins hinzugefügt§8!", last(bob));
		assertEquals(P + "Du hast §eBob 100 §7Coins abgezogen§8!", reply(alice, "/coins Bob remove 100"));
		assertEquals(P + "Dir wurden §e100 §7Coins abgezogen§8!", last(bob));
		assertEquals(250, coins(bob));
		assertEquals(P + "Deine Coins§8: §e250", reply(bob, "/coins"));
		assertEquals(P + "Coins von §6Bob§8: §e250", reply(server.join("Carol"), "/coins Bob"));
	}

	@Test
	void coinsEditsNeedCoinsManage() {
		var bob = server.join("Bob");
		// A player without the managing right gets only "/coins" as the first reply to each edit,
		// and the balance stays at its starting 0.
		for (String edit : List.of("/coins Bob set 99999", "/coins Bob add 99999", "/coins Bob remove 5"))
			assertEquals("/coins", reply(bob, edit));
		assertEquals(0, coins(bob));
	}

	@Test
	void aNonNumberAmountIsRefusedAndChangesNothing() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		console("coins Bob set 40");
		int n = bob.getMessages().size();
		assertEquals(P + "§ezehn §7ist §ckeine §7Zahl§8!", reply(alice, "/coins Bob add zehn"));
		// The test expects 3000000000, which is above Java's int maximum of 2147483647, to be
		// refused like the word "zehn".
		assertEquals(P + "§e3000000000 §7ist §ckeine §7Zahl§8!", reply(alice, "/coins Bob set 3000000000"));
		assertEquals(40, coins(bob));
		// Bob's message count is taken after the console set, so an empty list shows that neither
		// refused edit sent him anything.
		assertEquals(List.of(), after(bob, n));
	}

	@Test
	void statsShowKillsDeathsAndKdAndResetstatsZeroesThem() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		// bob.kill(alice) makes Bob die with Alice as his killer. Bob has to respawn before he can
		// be killed a second time.
		bob.kill(alice);
		bob.respawn();
		bob.kill(alice);
		alice.kill(bob);
		int n = alice.getMessages().size();
		alice.chat("/stats Alice");
		// Alice has 2 kills and 1 death, so her K/D is 2 / 1 = 2.0.
		assertTrue(after(alice, n).containsAll(List.of(P + "Stats von §eAlice§8:", P + "Kills§8: §e2", P + "Deaths§8: §e1", P + "K§8/§7D§8: §e2.0")));
		assertEquals(P + "Die §eStats §7von §eAlice §7wurden zurückgesetzt§8!", reply(alice, "/resetstats Alice"));
		assertEquals(0, yml("stats.yml").get("Alice.Kills"));
		n = alice.getMessages().size();
		alice.chat("/stats");
		// After the reset both counts are 0, and the expected K/D line is then 0.0.
		assertTrue(after(alice, n).containsAll(List.of(P + "Deine §eStats§8:", P + "Kills§8: §e0", P + "Deaths§8: §e0", P + "K§8/§7D§8: §e0.0")));
	}

	@Test
	void statsNeedTheRightToViewThemNotTheRightToResetThem() {
		console("pex user Bob add skypvp.stats");
		var bob = server.join("Bob");
		int n = bob.getMessages().size();
		bob.chat("/stats");
		// With only skypvp.stats, Bob's reply starts with a blank line and then his stats heading.
		// Carol has no rights and gets the refusal.
		assertEquals(List.of(" ", P + "Deine §eStats§8:"), after(bob, n).subList(0, 2));
		assertEquals(NO_RIGHTS, reply(server.join("Carol"), "/stats"));
	}
}
