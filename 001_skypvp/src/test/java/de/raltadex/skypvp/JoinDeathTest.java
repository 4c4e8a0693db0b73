/*
 * Follows a player's life on the server: first and later joins, quitting, deaths with and without
 * a killer, the coins a death costs, respawn items, the sidebar, action bar and the stats command.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** Joining, quitting, the sidebar, dying and the stats. */
class JoinDeathTest extends GameTest {

	@Test
	void aFirstJoinOpensAnAccountGivesTheItemsAndIsCounted() {
		CraftPlayer alice = server.join("Alice"), bob = server.join("Bob");
		// A new account starts with 30 coins.
		assertEquals(30, coins(bob));
		assertShown(bob, P + "Dir wurde ein neues Konto erstellt!");
		assertShown(alice, "§7Der Spieler §aBob §7ist das §aerste mal", "§7gejoint! §a§l[#2]");
		// Bob is the second first join, hence #2 in the notice and 2 in joins.yml.
		assertEquals(2, file("joins.yml").getInt("Joins"));
		assertTrue(items(bob).contains("DIAMOND_SWORD \"§5§lFirstJoin §8│ §7Schwert\""), items(bob));
		assertEquals("§5§lFirstJoin §8│ §7Helm", bob.getInventory().getHelmet().getItemMeta().getDisplayName());
		// The server's own join line must be replaced, not shown as well.
		assertFalse(shown(alice).contains("joined the game"));
	}

	@Test
	void aReturningJoinGetsTheWelcomeAndLandsAtTheSpawn() {
		CraftPlayer alice = op("Alice");
		setSpawn(alice, 5, 90, 5);
		CraftPlayer bob = server.join("Bob");
		// Bob dies and quits first so that his next join is a returning one; the three ticks let
		// his respawn run.
		bob.kill(alice);
		server.tick(3);
		bob.quit();
		bob = server.join("Bob");
		assertEquals("§7Willkommen §aBob§7, | §7auf server.example!", bob.getTitle());
		assertTrue(bob.getTabHeader().contains(" §7Willkommen, §aBob §7! \n §7Spieler online: §a2§7/§c20 "), bob.getTabHeader());
		assertTrue(bob.getTabFooter().contains(" §7Du siehst einen §cHacker§7? §c/report "), bob.getTabFooter());
		assertShown(bob, "§8§l§m]---------------{ §a§lWillkommen §8§l§m}---------------[");
		assertShown(alice, P + "Der Spieler §aBob §7ist gejoint!");
		// He lands at the spawn saved at 5 90 5.
		assertAt(bob, 5, 90, 5);
		assertEquals("§8» §7Kills: §a0§8│ §7Deaths: §c1 §8«", bob.getActionBar());
		assertEquals("§8» §7Kills: §a1§8│ §7Deaths: §c0 §8«", alice.getActionBar());
		// A returning join leaves the first-join count at 2.
		assertEquals(2, file("joins.yml").getInt("Joins"));
	}

	@Test
	void aQuitIsAnnouncedAndRedrawsTheSidebars() {
		CraftPlayer alice = server.join("Alice"), bob = server.join("Bob");
		server.join("Carol").quit();
		var before = alice.getScoreboard();
		// Carol has just quit, yet Alice's sidebar still shows 3 of 20; only after one tick is a
		// new scoreboard set, with a count of 2.
		assertTrue(alice.getSidebar().contains("5  §8➥ §e3§7/§e20"), alice.getSidebar().toString());
		server.tick(1);
		assertNotSame(before, alice.getScoreboard());
		assertTrue(bob.getSidebar().contains("5  §8➥ §e2§7/§e20"), bob.getSidebar().toString());
		bob.quit();
		assertShown(alice, P + "§cDer Spieler §aBob §chat das Spiel verlassen!");
	}

	@Test
	void aKillIsCountedCostsTheVictim100CoinsAndRespawnsHimAtTheSpawn() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		setSpawn(alice, 5, 90, 5);
		alice.chat("/coins set Bob 250");
		bob.kill(alice);
		assertShown(bob, P + "Der Spieler §aBob §7wurde von §aAlice §7getötet!");
		assertEquals("§4✖ §aAlice §4✖ | §e-100 Coins", bob.getTitle());
		// 250 minus the 100 coins a death costs leaves 150.
		assertEquals(150, coins(bob));
		assertTrue(alice.getSidebar().contains("2  §8➥ §a1 §8/ §c0"), alice.getSidebar().toString());
		assertTrue(bob.getSidebar().containsAll(List.of("2  §8➥ §a0 §8/ §c1", "11  §8➥ §b150")), bob.getSidebar().toString());
		YamlConfiguration config = file("config.yml");
		assertEquals(1, config.getInt("Alice.Kills"));
		assertEquals(1, config.getInt("Bob.Deaths"));
		server.tick(3);
		assertFalse(bob.isDead());
		assertAt(bob, 5, 90, 5);
		// After respawning, Bob carries the respawn sword and none of the first-join items.
		assertTrue(items(bob).contains("IRON_SWORD \"§A§lRespawn §8│ §7Schwert\"") && !items(bob).contains("FirstJoin"), items(bob));
	}

	@Test
	void aDeathNeverTakesTheBalanceBelowZero() {
		CraftPlayer bob = server.join("Bob");
		bob.kill(null);
		// A death with no killer takes 30 down to 0, not to -70, though the title still names
		// -100.
		assertEquals(0, coins(bob));
		assertEquals("§4✖ §aGestorben §4✖ | §e-100 Coins", bob.getTitle());
		assertShown(bob, P + "Der Spieler §aBob §7ist gestorben!");
		assertEquals(1, file("config.yml").getInt("Bob.Deaths"));
		assertTrue(bob.getSidebar().contains("2  §8➥ §a0 §8/ §c1"), bob.getSidebar().toString());
	}

	@Test
	void statsShowKillsDeathsAndKdr() {
		CraftPlayer alice = server.join("Alice"), bob = server.join("Bob");
		bob.kill(alice);
		server.tick(3);
		alice.chat("/stats");
		// One kill and no death prints 1, no kill and one death prints 0.0, so the expected lines
		// fix both number formats.
		assertShown(alice, P + "§7Kills: §a1", P + "§7Tode: §a0", P + "§7KDR: §a1");
		alice.chat("/stats Bob");
		assertShown(alice, P + "§7Kills: §a0", P + "§7Tode: §a1", P + "§7KDR: §a0.0");
	}
}
