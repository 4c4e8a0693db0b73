/*
 * Runs the players' own commands on the test server and checks their effects on game mode, food,
 * health, flight, visibility, items and open inventories, as well as the countdown and random-pick
 * timers, which server.tick drives forward.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/** The commands a player types for himself or to everyone: game mode, timers, food, flight, items. */
class CommandsTest extends GameTest {

	@Test
	void gmSetsEachGameMode() {
		CraftPlayer alice = op("Alice");
		String[] names = { "Survival", "Creative", "Adventure", "Spectator" };
		// Going from 3 down to 0 makes every command a change from the mode before, starting from
		// the Survival a player joins in, and names[i] pairs each number with its word.
		for (int i = 3; i >= 0; i--) {
			alice.chat("/gm " + i);
			assertEquals(GameMode.values()[i], alice.getGameMode());
			assertShown(alice, P + "Du bist nun im §a" + names[i] + " §7Modus!");
		}
	}

	@Test
	void gmWithoutPermissionIsRefused() {
		CraftPlayer bob = server.join("Bob");
		bob.chat("/gm 1");
		assertShown(bob, NOPERMS);
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
	}

	@Test
	void randomCountsDownTenSecondsThenNamesAnOnlinePlayer() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/random");
		// At 20 ticks a second, 180 ticks are nine seconds: the announcements from 10 down to 2
		// seconds have come but not the pick, which the one further tick must bring.
		server.tick(180);
		assertShown(bob, P + "In §a10 Sekunden §7wird ein zufälliger Spieler ausgesucht!", P + "In §a2 Sekunden §7wird ein zufälliger Spieler ausgesucht!");
		assertFalse(shown(bob).contains("zufällig ausgesucht"));
		server.tick(1);
		List<String> seen = bob.getMessages();
		String picked = seen.get(seen.size() - 1);
		// Either player may be picked; what matters is that Alice saw the same last line as Bob.
		assertTrue(picked.equals(P + "Der Spieler §aAlice §7wurde zufällig ausgesucht!") || picked.equals(P + "Der Spieler §aBob §7wurde zufällig ausgesucht!"), picked);
		assertEquals(picked, alice.getMessages().get(alice.getMessages().size() - 1));
	}

	/**
	 * Two countdowns started at once each end with the line end within the ticks and then stay
	 * silent; the first, started again and left by everyone, ends too, so a later player hears
	 * nothing of it.
	 */
	private void assertTwoAtOnceEndAndOneEndsWithNobodyOnline(String first, String second, String end, int ticks) {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.chat(first);
		alice.chat(second);
		server.tick(ticks);
		// Both timers must finish within the given ticks, each with exactly one end line.
		assertEquals(2, bob.getMessages().stream().filter(m -> m.endsWith(end)).count());
		int seen = bob.getMessages().size();
		// A hundred further ticks without a new line show that both stopped instead of repeating.
		server.tick(100);
		assertEquals(seen, bob.getMessages().size());
		// The timer is started again before both players quit, so it runs out with nobody online.
		alice.chat(first);
		alice.quit();
		bob.quit();
		server.tick(ticks);
		CraftPlayer carol = server.join("Carol");
		seen = carol.getMessages().size();
		server.tick(100);
		assertEquals(seen, carol.getMessages().size(), shown(carol));
	}

	@Test
	void twoRandomsAtOnceBothPickAndOneEndsWithNobodyOnline() {
		// 200 ticks are ten seconds, past tick 181, at which a single pick arrived in the test
		// above.
		assertTwoAtOnceEndAndOneEndsWithNobodyOnline("/random", "/random", "§7wurde zufällig ausgesucht!", 200);
	}

	@Test
	void countdownAliasCountsDownToEveryoneAndStops() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/cd 3");
		assertShown(alice, P + "Ein Countdown von §a3 Sekunden §7wurde gestartet!");
		// 41 ticks reach just past three seconds; the last count uses the singular Sekunde.
		server.tick(41);
		assertShown(bob, P + "In §a3 Sekunden §7endet der Countdown!", P + "In §a2 Sekunden §7endet der Countdown!",
				P + "In §a1 Sekunde §7endet der Countdown!", P + "Der Countdown ist vorbei!");
		int seen = bob.getMessages().size();
		server.tick(100);
		assertEquals(seen, bob.getMessages().size());
	}

	@Test
	void twoCountdownsAtOnceBothStopAndOneEndsWithNobodyOnline() {
		// 100 ticks are five seconds, enough for the longer countdown of three.
		assertTwoAtOnceEndAndOneEndsWithNobodyOnline("/cd 2", "/cd 3", P + "Der Countdown ist vorbei!", 100);
	}

	@Test
	void countdownOfNoNumberOrLessThanOneSecondIsRefused() {
		CraftPlayer alice = op("Alice");
		// A word and a zero get different refusals, and the 40 idle ticks confirm that neither
		// started a countdown.
		alice.chat("/countdown bald");
		assertShown(alice, P + "§cBitte gib eine Zahl an!");
		alice.chat("/countdown 0");
		assertShown(alice, P + "§cBitte gib an, wie lange der Countdown laufen soll!");
		server.tick(40);
		assertFalse(shown(alice).contains("endet der Countdown"));
	}

	@Test
	void onlineShowsTheCountOfTheMaximum() {
		CraftPlayer alice = server.join("Alice");
		server.join("Bob");
		alice.chat("/online");
		// The maximum of 20 matches the one the ping tests read from the server.
		assertShown(alice, P + "Es sind zurzeit §a2 §7von §a20 §7Spielern online!");
	}

	@Test
	void rankRequirementsShowUnderTheirAliases() throws IOException {
		// The edited config.yml takes effect only after the restart reloads the plugin; /premium+
		// still shows 100, so only the YouTuber value changed.
		YamlConfiguration config = file("config.yml");
		config.set("YouTuberAbonnenten", 500);
		config.save(new File("plugins/SkyPvP/config.yml"));
		restart();
		CraftPlayer alice = server.join("Alice");
		alice.chat("/yt");
		assertShown(alice, P + "    §8➥ §7Mindestens §a500 Abonnenten und", P + "Alles erfüllt? Beantrage den Rang im §aTeamSpeak§8: §aDeinTeamspeak.de §7!");
		alice.chat("/premium+");
		assertShown(alice, P + "    §8➥ §7Mindestens §a100 Abonnenten und");
	}

	@Test
	void feedAndHealFillFoodAndHealthOfOneselfAndAnother() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		// Both start at 3 food and 5 health, so four values of 20 prove each command acted on its
		// target.
		for (CraftPlayer p : List.of(alice, bob)) {
			p.setFoodLevel(3);
			p.setHealth(5);
		}
		alice.chat("/feed");
		alice.chat("/heal");
		alice.chat("/feed Bob");
		alice.chat("/heal Bob");
		// Food is an int and health a double, hence 20 and 20.0 in the list.
		assertEquals(List.of(20, 20.0, 20, 20.0), List.of(alice.getFoodLevel(), alice.getHealth(), bob.getFoodLevel(), bob.getHealth()));
		assertShown(bob, P + "Dein Hunger wurde von §aAlice §7gestillt!", P + "Du wurdest erfolgreich von §aAlice §7geheilt!");
	}

	@Test
	void healingAnotherNeedsHealOther() {
		// Bob holds only heal.self, which does not cover healing someone else.
		CraftPlayer alice = server.join("Alice"), bob = player("Bob", "skypvp.heal.self");
		alice.setHealth(5);
		bob.chat("/heal Alice");
		assertShown(bob, NOPERMS);
		assertEquals(5, alice.getHealth());
	}

	@Test
	void ecOpensTheOwnEnderChest() {
		CraftPlayer alice = player("Alice", "skypvp.ec"), bob = server.join("Bob");
		alice.chat("/enderchest");
		// assertSame needs the very ender chest object, and the refused Bob has no inventory open
		// at all.
		assertSame(alice.getEnderChest(), alice.getOpenInventory());
		bob.chat("/ec");
		assertShown(bob, NOPERMS);
		assertNull(bob.getOpenInventory());
	}

	@Test
	void abfallOpensAnEmptyTrashBin() {
		CraftPlayer alice = player("Alice", "skypvp.müllleimer");
		alice.chat("/abfall");
		Inventory bin = alice.getOpenInventory();
		assertEquals("§cMülleimer", bin.getTitle());
		assertEquals(27, bin.getSize());
		assertTrue(Arrays.stream(bin.getContents()).allMatch(Objects::isNull));
	}

	@Test
	void flyTurnsFlightOnAndOff() {
		CraftPlayer alice = player("Alice", "skypvp.fly");
		alice.chat("/fly");
		// Flight must be both allowed and active, and both off again after the second call.
		assertTrue(alice.getAllowFlight() && alice.isFlying());
		alice.chat("/fly");
		assertFalse(alice.getAllowFlight() || alice.isFlying());
		assertShown(alice, P + "Du kannst nun fliegen!", P + "Du kannst nun nicht mehr fliegen!");
	}

	@Test
	void vanishHidesFromEveryoneAndShowsAgain() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob"), carol = server.join("Carol");
		alice.chat("/vanish");
		assertFalse(bob.canSee(alice) || carol.canSee(alice));
		alice.chat("/vanish");
		assertTrue(bob.canSee(alice) && carol.canSee(alice));
	}

	@Test
	void giveallGivesEveryoneOneCopyOfTheHeldStack() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob"), carol = server.join("Carol");
		alice.hold(2); // the 16 first-join arrows
		alice.chat("/giveall");
		// Each already had 16 arrows from the first join, so one copy of Alice's 16 makes 32.
		assertEquals(List.of(32, 32), List.of(count(bob, Material.ARROW), count(carol, Material.ARROW)));
		assertShown(bob, P + "Jeder Spieler hat das Item §a§5§lFirstJoin §8│ §7Pfeile §a§ox16 §7erhalten!");
	}

	@Test
	void giveallWithAnEmptyHandIsRefused() {
		CraftPlayer alice = op("Alice");
		// Hotbar slot 8 holds nothing after the first-join items, so her hand is empty.
		alice.hold(8);
		alice.chat("/giveall");
		assertShown(alice, P + "§cDu musst ein Item in der Hand halten!");
	}

	@Test
	void sudoMakesThePlayerRunTheCommandAsHimself() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/sudo Bob online");
		assertShown(bob, P + "Es sind zurzeit §a2 §7von §a20 §7Spielern online!");
		assertShown(alice, P + "Der Spieler §aBob §7hat den Befehl §a/online  §7ausgeführt!");
		// Sudo runs with Bob's own rights, so his /gm 1 is refused and his mode stays Survival.
		alice.chat("/sudo Bob gm 1");
		assertShown(bob, NOPERMS);
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
	}
}
