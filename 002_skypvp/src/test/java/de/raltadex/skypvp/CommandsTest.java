/*
 * Tests the chat commands, one behaviour per test. Each test joins players, grants rights with
 * PermissionsEx console commands, types lines and compares the messages each player received.
 * Message counts taken before an action keep join greetings out of the comparison. The last tests
 * check many commands at once for offline names, wrong arguments and missing permissions.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class CommandsTest extends PartTest {

	@Test
	void skypvpShowsTheHelpThePermissionsAndTheRanks() {
		var alice = server.join("Alice");
		int n = alice.getMessages().size();
		alice.chat("/skypvp");
		assertTrue(after(alice, n).contains(P + "§8» §e/skypvp perms §8× §7Zeigt alle Rechte des Systems"));
		n = alice.getMessages().size();
		alice.chat("/skypvp perms");
		assertTrue(after(alice, n).contains(P + "§8» §eskypvp.votekick §8× §7Einen Votekick starten"));
		n = alice.getMessages().size();
		alice.chat("/skypvp ränge");
		assertTrue(after(alice, n).containsAll(List.of(P + "§8» §4Owner", P + "§8» §5Phantom", P + "§8» §7Spieler")));
	}

	@Test
	void clearchatClearsTheChatOfThoseWithoutTheBypass() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		var carol = server.join("Carol");
		console("pex user Carol add skypvp.clearchat.bypass");
		int b = bob.getMessages().size(), c = carol.getMessages().size();
		alice.chat("/clearchat");
		String cleared = P + "§7Der Chat wurde von §6Alice §7geleert§8!";
		// /clearchat sends Bob exactly 1000 blank lines. Carol, who has the bypass right, gets
		// none, but both still see who cleared the chat.
		assertEquals(1000, Collections.frequency(after(bob, b), " "));
		assertTrue(after(bob, b).contains(cleared));
		assertEquals(0, Collections.frequency(after(carol, c), " "));
		assertTrue(after(carol, c).contains(cleared));
	}

	@Test
	void teamchatReachesOnlyTeamchatHolders() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		var carol = server.join("Carol");
		console("pex user Carol add skypvp.teamchat");
		int b = bob.getMessages().size();
		alice.chat("/teamchat Wer hat Zeit?");
		// The expected line ends in a space because the message is rebuilt from the words, each
		// followed by one space.
		String line = "§8» §6Teamchat §8┃ §eAlice §8» §7Wer hat Zeit? ";
		assertTrue(alice.getMessages().contains(line));
		assertEquals(line, last(carol));
		// Bob is neither op nor a holder of skypvp.teamchat, so nothing at all may reach him after
		// his count was taken.
		assertEquals(List.of(), after(bob, b));
	}

	@Test
	void msgSendsAPrivateMessage() {
		var alice = server.join("Alice");
		var bob = server.join("Bob");
		var carol = server.join("Carol");
		int c = carol.getMessages().size();
		// The sender's copy calls him "Du" and names Bob, while Bob's copy names Alice and calls
		// Bob "Du". Carol must receive nothing.
		assertEquals("§8» §6MSG §8┃ §7Du §8» §eBob §8» §7Hallo du ", reply(alice, "/msg Bob Hallo du"));
		assertEquals("§8» §6MSG §8┃ §eAlice §8» §7Du §8» §7Hallo du ", last(bob));
		assertEquals(List.of(), after(carol, c));
	}

	@Test
	void werbungAdvertisesToEveryone() {
		var alice = server.join("Alice");
		var bob = server.join("Bob");
		console("pex user Bob add skypvp.werbung");
		bob.chat("/werbung Kauft bei mir");
		assertEquals("§8» §6Werbung §8┃ §eBob §8» §7Kauft bei mir ", last(alice));
	}

	@Test
	void broadcastSendsTheColouredTextToEveryone() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		alice.chat("/broadcast &cWartung um 20 Uhr");
		// The "&c" typed by Alice becomes "§c", placed right after the broadcast's own "§e".
		assertEquals("§8» §6Broadcast §8┃ §e§cWartung um 20 Uhr ", last(bob));
	}

	@Test
	void youtuberHelpAndTeamspeakShowTheirTexts() {
		var alice = server.join("Alice");
		int n = alice.getMessages().size();
		alice.chat("/yt");
		assertTrue(after(alice, n).contains(P + "§8× §7Mindestens §5100 §7Abonnenten§8!"));
		assertEquals(P + "Eine kleine §eÜbersicht§8:", reply(alice, "/help"));
		assertEquals(P + "Unser §9Teamspeak§8: §eDeinTeamspeak.de§8!", reply(alice, "/teamspeak"));
	}

	@Test
	void anUnknownCommandGetsThePartsOwnMessage() {
		var alice = op("Alice");
		int n = alice.getMessages().size();
		alice.chat("/xyz abc");
		// An unknown command gives exactly one line, and that line names only the command word
		// /xyz, not its argument.
		assertEquals(List.of(P + "Der Befehl §e/xyz §7existiert §cnicht§8!"), after(alice, n));
	}

	@Test
	void namedPlayersWhoAreNotOnlineDoNotExist() {
		var alice = op("Alice");
		// Every command that takes a player name must give the same answer for someone who is not
		// online. The line is passed as the assertion message so that a failure names the command.
		// /rang uses its own "nicht gefunden" wording instead.
		for (String line : List.of("/msg Nobody hallo", "/coins Nobody", "/coins Nobody add 5", "/tp Nobody", "/tp Alice Nobody",
				"/stats Nobody", "/resetstats Nobody", "/votekick Nobody"))
			assertEquals(P + "Der Spieler §eNobody §7existiert §cnicht§8!", reply(alice, line), line);
		assertEquals(P + "Der Spieler §eNobody §7wurde §cnicht §7gefunden§8!", reply(alice, "/rang Nobody"));
	}

	@Test
	void wrongArgumentsGetTheUsage() {
		var alice = op("Alice");
		server.join("Bob");
		// Each pair is a line with wrong arguments and the usage text that must close the first
		// reply, after " §c".
		String[][] usages = { { "/msg Bob", "/msg <Spieler> <Nachricht>" }, { "/tc", "/tc <Nachricht>" }, { "/bc", "/bc <Nachricht>" },
				{ "/werbung", "/werbung <Nachricht>" }, { "/gm 4", "/gm <0/1/2/3>" }, { "/tp", "/tp <Spieler> [Ziel]" },
				{ "/stats Alice Bob", "/stats [Name]" }, { "/resetstats", "/resetstats <Spieler>" }, { "/rang", "/rang <Spieler>" },
				{ "/votekick", "/votekick <Spieler>" }, { "/umfrage", "/umfrage <Frage>" },
				{ "/coins Bob give 5", "/coins <Spieler> <add/set/remove> <Anzahl>" }, { "/fly x", "/fly" }, { "/feed x", "/feed" },
				{ "/heal x", "/heal" }, { "/craft x", "/craft" }, { "/ec x", "/ec" }, { "/build x", "/build" },
				{ "/setspawn x", "/setspawn" }, { "/shop x", "/shop" }, { "/ts x", "/ts" } };
		for (String[] usage : usages) {
			String said = reply(alice, usage[0]);
			// Only the prefix and the usage ending are checked, so the words in between may vary.
			assertTrue(said.startsWith(P) && said.endsWith(" §c" + usage[1]), usage[0] + ": " + said);
		}
		// None of the refused commands may have had an effect: flight stays off and no inventory
		// is open.
		assertFalse(alice.getAllowFlight());
		assertNull(alice.getOpenInventory());
	}

	@Test
	void commandsNeedTheirPermission() {
		var bob = server.join("Bob");
		// Bob joins with no rights, so every command, even one with valid arguments, must answer
		// first with the refusal.
		for (String line : List.of("/setspawn", "/craft", "/ec", "/fly", "/feed", "/heal", "/werbung hallo", "/stats", "/resetstats Bob",
				"/rang Bob", "/globalmute", "/votekick Bob", "/umfrage Wetter?", "/bc hallo", "/tp Bob", "/gm 1", "/build", "/cc", "/tc hallo"))
			assertEquals(NO_RIGHTS, reply(bob, line), line);
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
		assertFalse(bob.getAllowFlight());
		assertNull(bob.getOpenInventory());
		// Bob must be left in survival mode without flight or an open menu. A plain chat line
		// still goes out under the default "Spieler" rank.
		assertEquals("§7Spieler §8┃ §7Bob §8» §7noch da", reply(bob, "noch da"));
	}
}
