/*
 * Plays chat on the test server: players join plain, as op or with PermissionsEx permissions, type
 * their lines through chat, and the assertions compare the exact lines each player was shown.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** Chat and messages: rank format, broadcasts, private and team messages, clearing, reports. */
class ChatTest extends GameTest {

	@Test
	void chatLinesCarryThePermissionsExRank() {
		CraftPlayer alice = server.join("Alice"), bob = server.join("Bob");
		// Bob speaks once before and once after the console moves him into the premium group, so
		// Alice must see the default prefix and then the premium one.
		bob.chat("Hallo");
		console("pex user Bob group set premium");
		bob.chat("Hallo");
		assertShown(alice, "§aSpieler §8× §7Bob §8» §7Hallo", "§6Premium §8× §7Bob §8» §7Hallo");
	}

	@Test
	void onlyColorchatTurnsAmpersandCodes() {
		CraftPlayer alice = player("Alice", "skypvp.colorchat"), bob = server.join("Bob");
		// Only Alice holds colorchat, so her &c becomes §c while Bob's stays literal; the percent
		// sign in her text must come through unchanged.
		alice.chat("&cRot zu 100%");
		bob.chat("&cRot");
		assertShown(bob, "§aSpieler §8× §7Alice §8» §7§cRot zu 100%", "§aSpieler §8× §7Bob §8» §7&cRot");
	}

	@Test
	void anUnknownCommandGetsThePluginsReply() {
		CraftPlayer alice = server.join("Alice");
		alice.chat("/fliegen 1");
		assertShown(alice, P + "Der Command §a§l/fliegen §7wurde nicht gefunden!");
		// The server's own unknown-command reply must not appear next to the plugin's line.
		assertFalse(shown(alice).contains("Unknown command"));
	}

	@Test
	void broadcastSendsTheColouredTextToEveryone() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/bc Hallo &cWelt");
		// The &c arrives as §c, and the expected line ends with a space after the last word.
		assertShown(bob, P + "Hallo §cWelt ");
	}

	@Test
	void broadcastWithoutPermissionIsRefused() {
		CraftPlayer bob = server.join("Bob"), carol = server.join("Carol");
		bob.chat("/broadcast Hallo");
		assertShown(bob, NOPERMS);
		assertFalse(shown(carol).contains("Hallo"));
	}

	@Test
	void msgSendsAPrivateMessage() {
		CraftPlayer alice = server.join("Alice"), bob = server.join("Bob"), carol = server.join("Carol");
		alice.chat("/msg Bob Hallo du");
		// Both sides see the text with a trailing space, and Carol, the third player, gets
		// nothing.
		assertShown(alice, "§8▌ §6§lMSG §8▌ §7Du §8» §7Bob §8» §eHallo du ");
		assertShown(bob, "§8▌ §6§lMSG §8▌ §7Alice §8» §7Du §8» §eHallo du ");
		assertFalse(shown(carol).contains("Hallo du"));
	}

	@Test
	void msgToOneselfOrToSomeoneOfflineIsRefused() {
		CraftPlayer alice = server.join("Alice");
		alice.chat("/msg Alice Hallo");
		alice.chat("/msg Zed Hallo");
		// Writing to oneself and writing to an offline name are refused with different lines.
		assertShown(alice, P + "§cDu kannst dir selber keine Nachricht senden!", P + "§cDer Spieler §aZed §cist nicht online!");
	}

	@Test
	void tcReachesOnlyTheTeam() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob"), carol = player("Carol", "skypvp.teamchat");
		carol.chat("/tc Hallo Team");
		// Alice receives it as op and Carol through skypvp.teamchat; Bob has neither.
		assertShown(alice, "§8» §aTeamchat §8│ §7Carol §8» §7Hallo Team ");
		assertShown(carol, "§8» §aTeamchat §8│ §7Carol §8» §7Hallo Team ");
		assertFalse(shown(bob).contains("Hallo Team"));
	}

	@Test
	void cmdwatchShowsTheWatcherTheCommandsOthersType() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/cmdwatch");
		assertShown(alice, P + "Du bist nun im CMDSpy!");
		bob.chat("/online");
		assertShown(alice, P + "§c§l[CMDWATCH] §aBob §7nutzt: §c/online");
		// The second /cmdwatch switches the watch off, so Bob's /spawn must not reach Alice.
		alice.chat("/cmdwatch");
		bob.chat("/spawn");
		assertFalse(shown(alice).contains("/spawn"));
	}

	@Test
	void ccClearsEveryonesChatAndIccOnlyOnesOwn() {
		CraftPlayer alice = op("Alice"), bob = player("Bob", "skypvp.clearchat.self");
		alice.chat("/cc");
		// Clearing sends lines of one space each; only a lower bound of 150 is checked.
		assertTrue(bob.getMessages().stream().filter(" "::equals).count() >= 150);
		assertShown(bob, "§7Der Chat wurde von §aAlice §7geleert!");
		bob.chat("/icc");
		assertShown(bob, "§7Du hast deinen §aeigenen Chat §7geleert!");
		assertFalse(shown(alice).contains("eigenen Chat"));
	}

	@Test
	void aReportReachesTheStaffWhoCanThenSpecTheTarget() {
		CraftPlayer alice = server.join("Alice"), bob = server.join("Bob");
		CraftPlayer carol = player("Carol", "skypvp.report.notify", "skypvp.report.spec");
		// Moving Bob to 20 70 20 lets assertAt prove that /spec took Carol to him, and canSee
		// shows that she is hidden from him.
		bob.moveTo(20, 70, 20);
		alice.chat("/report Bob hacking");
		assertShown(alice, P + "Du hast den Spieler §aBob §7erfolgreich wegen §ahacking §7reportet!");
		// Alice typed the reason in lower case, and the staff line shows it as Hacking.
		assertShown(carol, P + "Reporter: §aAlice", P + "Reporteter Spieler: §aBob", P + "Grund: §aHacking");
		assertFalse(shown(bob).contains("Reporter"));
		carol.chat("/spec Bob");
		assertShown(carol, P + "Du beobachtest nun den Spieler §aBob §7!");
		assertAt(carol, 20, 70, 20);
		assertFalse(bob.canSee(carol));
	}

	@Test
	void aReportWithAnInvalidReasonIsRefusedAndItsTargetCannotBeSpecced() {
		CraftPlayer alice = server.join("Alice"), bob = server.join("Bob");
		CraftPlayer carol = player("Carol", "skypvp.report.notify", "skypvp.report.spec");
		alice.chat("/report Bob nervig");
		assertShown(alice, P + "§cBitte benutze einen der Folgenden Gründen: Hacking/Trolling/Beleidigung/Werbung");
		assertFalse(shown(carol).contains("Reporter"));
		carol.chat("/spec Bob");
		assertShown(carol, P + "§cDer Spieler §aBob §cwurde nicht reportet!");
		// A refused /spec leaves Carol at height 64 and still visible to Bob, the opposite of the
		// reported case above.
		assertEquals(64, carol.getLocation().getY());
		assertTrue(bob.canSee(carol));
	}
}
