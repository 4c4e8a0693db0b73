/*
 * Tests what the plugin does as players come, chat and die. It covers the join greeting,
 * first-join kit, title, tab list and sidebar, and the quit and team messages. It also covers the
 * chat format by rank, colour codes and the global mute, and the rewards, stats and damage rules
 * on death.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.Test;

class JoinChatDeathTest extends PartTest {

	@Test
	void aJoinGreetsThePlayerAndSetsUpKitTitleTabAndSidebar() {
		var alice = server.join("Alice");
		// The group is set before Bob joins, so his display name and sidebar already show Venix.
		console("pex user Bob group set Venix");
		var bob = server.join("Bob");
		assertEquals(P + "§8[§a+§8] §7Bob", last(alice));
		// Exactly one first-join sword is given.
		assertEquals(1, count(bob, "§6FirstJoin §8┃ §7Schwert"));
		assertEquals("§8» §6Willkommen§8, | §8➥ §7auf §eDeinServer", bob.getTitle());
		assertEquals("0.5 64.0 0.5", at(bob));
		assertTrue(bob.getMessages().containsAll(List.of(P + "Willkommen auf §eDeinServer§8!", P + "Deine Coins§8: §e0")));
		// The online count in the tab header is 2, Alice and Bob.
		assertTrue(bob.getTabHeader().contains("§8» §7Spieler online§8: §e2 §8┃§6 20"), bob.getTabHeader());
		assertTrue(bob.getTabFooter().contains("§8» §7Unser Teamspeak§8: §eDeinTeamspeak.de"), bob.getTabFooter());
		assertEquals("§aVenix §8┃ §7Bob", bob.getDisplayName());
		// Sidebar lines are given as score and text, from 13 down to 1. The blank lines differ in
		// colour code or number of spaces, since scoreboard entries must each be distinct.
		assertEquals(List.of("§8» §6DeinServer", "13 §c     ", "12 §7Coins§8:", "11  §8× §e0", "10 §c       ", "9 §7Rang§8:",
				"8  §8× §aVenix", "7 §f     ", "6 §7Online§8: ", "5  §8× §e2 §8┃§6 20", "4 §b   ", "3 §7TeamSpeak§8:",
				"2  §8× §eDeinTeamspeak.de", "1 §d           "), bob.getSidebar());
		// Alice's sidebar is updated by Bob's join as well, not only Bob's own.
		assertTrue(alice.getSidebar().contains("5  §8× §e2 §8┃§6 20"));
	}

	@Test
	void onlyTheFirstJoinGivesTheKit() {
		server.join("Bob").quit();
		// A second join under the same name must not add a second kit sword, so the count stays 1.
		assertEquals(1, count(server.join("Bob"), "§6FirstJoin §8┃ §7Schwert"));
	}

	@Test
	void aQuitIsAnnouncedAndTheSidebarsFollow() {
		var alice = server.join("Alice");
		server.join("Bob").quit();
		assertEquals(P + "§8[§c-§8] §7Bob", last(alice));
		// The sidebar count drops from 2 to 1 only after one tick has passed following the quit.
		server.tick(1);
		assertTrue(alice.getSidebar().contains("5  §8× §e1 §8┃§6 20"));
	}

	@Test
	void teamMembersComeAndGoWithTheTeamMessage() {
		var bob = server.join("Bob");
		int n = bob.getMessages().size();
		// An op counts as a team member: Bob sees exactly two lines, one for the join and one for
		// the quit.
		op("Alice").quit();
		assertEquals(List.of(P + "Das Teammitglied §e§nAlice§r §7ist dem Server §abeigetreten§8!",
				P + "Das Teammitglied §e§nAlice §7hat den Server §cverlassen§8!"), after(bob, n));
	}

	@Test
	void chatShowsTheRankAndKeepsAmpersandsWithoutColorchat() {
		var alice = server.join("Alice");
		console("pex user Bob group set Venix");
		var bob = server.join("Bob");
		bob.chat("&cnur 100%");
		// Without colorchat, "&c" stays as typed, while "%" is written out as "Prozent".
		assertEquals("§aVenix §8┃ §7Bob §8» §7&cnur 100Prozent", last(alice));
		alice.chat("&challo");
		assertEquals("§7Spieler §8┃ §7Alice §8» §7&challo", last(bob));
	}

	@Test
	void aDefaultPlayerWithColorchatGetsColours() {
		var alice = server.join("Alice");
		console("pex user Alice add skypvp.colorchat");
		alice.chat("&challo");
		// With skypvp.colorchat, even a default player's "&c" turns into "§c".
		assertEquals("§7Spieler §8┃ §7Alice §8» §7§challo", last(alice));
	}

	@Test
	void phantomMembersAreLabelledPhantom() {
		var alice = server.join("Alice");
		console("pex user Alice group set Phantom");
		alice.chat("hallo");
		assertEquals("§5Phantom §8┃ §7Alice §8» §7hallo", last(alice));
	}

	@Test
	void globalmuteBlocksTheChatOfPlayersUntilItIsSwitchedOff() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		assertEquals(P + "Du hast den §eGlobalmute §aaktiviert", reply(alice, "/globalmute"));
		assertEquals(P + "Der §eGlobalmute §7wurde §aaktiviert", last(bob));
		int n = alice.getMessages().size();
		// Bob's muted line gets only the mute notice, and Alice, who is not muted, receives
		// nothing from it.
		assertEquals(List.of(P + "Der §eGlobalmute §7ist zurzeit §aaktiviert§8!"), List.of(reply(bob, "hallo")));
		assertEquals(List.of(), after(alice, n));
		assertEquals(P + "Du hast den §eGlobalmute §cdeaktiviert", reply(alice, "/globalmute"));
		bob.chat("wieder da");
		assertEquals("§7Spieler §8┃ §7Bob §8» §7wieder da", last(alice));
	}

	@Test
	void globalmuteLetsTeamMembersSpeak() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		// The skypvp.team right lets Bob chat through the global mute.
		console("pex user Bob add skypvp.team");
		alice.chat("/globalmute");
		bob.chat("ich darf");
		assertEquals("§7Spieler §8┃ §7Bob §8» §7ich darf", last(alice));
	}

	@Test
	void aKillPaysTheKiller500CoinsAndCountsKillAndDeath() {
		var alice = server.join("Alice");
		var bob = server.join("Bob");
		bob.kill(alice);
		assertTrue(alice.getMessages().containsAll(List.of(P + "Der Spieler §eBob §7wurde von §eAlice §7getötet§8!",
				P + "Du hast für das Töten von §eBob 500 §7Coins bekommen§8!")));
		assertEquals(500, coins(alice));
		assertEquals(1, yml("stats.yml").getInt("Alice.Kills"));
		assertEquals(1, yml("stats.yml").getInt("Bob.Deaths"));
		// The sidebar coin line already shows 500 right after the kill, without a tick.
		assertTrue(alice.getSidebar().contains("11  §8× §e500"));
	}

	@Test
	void aDeathWithoutKillerCountsOnlyTheDeath() {
		var alice = server.join("Alice");
		var bob = server.join("Bob");
		// 25 lava damage kills Bob with no killer.
		bob.damage(DamageCause.LAVA, 25, null);
		assertEquals(P + "Der Spieler §eBob §7ist gestorben!", last(alice));
		assertEquals(1, yml("stats.yml").getInt("Bob.Deaths"));
		// The sum being 0 shows that Alice got neither coins nor a kill.
		assertEquals(0, coins(alice) + yml("stats.yml").getInt("Alice.Kills"));
	}

	@Test
	void playersTakeNoFallDamage() {
		var bob = server.join("Bob");
		bob.damage(DamageCause.FALL, 5, null);
		// The 5 fall damage is ignored and health stays at 20. The 5 fire damage then takes health
		// to 15.
		assertEquals(20.0, bob.getHealth());
		bob.damage(DamageCause.FIRE, 5, null);
		assertEquals(15.0, bob.getHealth());
	}
}
