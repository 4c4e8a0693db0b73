/*
 * Checks the votekick and the poll. Only one of each may run at a time, and each player's first
 * /ja or /nein (/uja or /unein for a poll) counts while later ones are refused. After 600 ticks,
 * 30 seconds at 20 a second, the result is announced, and a votekick kicks only when yes
 * outnumbers no.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class VoteTest extends PartTest {

	/**
	 * The same refusal answers both the votekick's /ja and the poll's /unein when nothing runs.
	 */
	static final String NONE_RUNNING = P + "Zurzeit läuft §ckeine §7Abstimmung§8!";

	@Test
	void aVoteWithMoreYesThanNoKicks() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		var carol = server.join("Carol");
		int n = carol.getMessages().size();
		alice.chat("/votekick Bob");
		assertEquals(List.of(P + "Es läuft ein §eVotekick §7gegen §eBob§8!", P + "Stimme mit §a/ja §7oder §c/nein §7ab§8!"), after(carol, n));
		assertEquals(P + "Du hast mit §aJa §7gestimmt§8!", reply(carol, "/ja"));
		alice.chat("/ja");
		// Bob may vote on his own kick, and his no is counted in the 2 to 1 tally.
		assertEquals(P + "Du hast mit §cNein §7gestimmt§8!", reply(bob, "/nein"));
		n = carol.getMessages().size();
		// Tick 599 leaves Bob online and tick 600 ends the vote, which pins its length at exactly
		// 600 ticks from /votekick.
		server.tick(599);
		assertNotNull(server.getPlayer("Bob"));
		server.tick(1);
		assertEquals(List.of(P + "Der §eVotekick §7gegen §eBob §7ist vorbei§8! §aJa§8: §e2 §8┃ §cNein§8: §e1", P + "§8[§c-§8] §7Bob"),
				after(carol, n));
		assertNull(server.getPlayer("Bob"));
	}

	@Test
	void aVoteWithoutMoreYesThanNoDoesNotKickAndEnds() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		alice.chat("/votekick Bob");
		alice.chat("/ja");
		// A 1 to 1 tie is not enough to kick.
		bob.chat("/nein");
		server.tick(600);
		assertEquals(P + "Der §eVotekick §7gegen §eBob §7ist vorbei§8! §aJa§8: §e1 §8┃ §cNein§8: §e1", last(alice));
		assertNotNull(server.getPlayer("Bob"));
		assertEquals(NONE_RUNNING, reply(alice, "/ja"));
	}

	@Test
	void aSecondVotekickWhileOneRunsIsRefused() {
		var alice = op("Alice");
		server.join("Bob");
		var carol = server.join("Carol");
		alice.chat("/votekick Bob");
		assertEquals(P + "Es läuft §cbereits §7ein §eVotekick§8!", reply(alice, "/votekick Carol"));
		// The refused second votekick starts nothing, so Carol's yes counts against Bob and Carol
		// stays online.
		carol.chat("/ja");
		server.tick(600);
		assertNotNull(server.getPlayer("Carol"));
		assertNull(server.getPlayer("Bob"));
	}

	@Test
	void aSecondVoteIsRefusedAndNotCounted() {
		var alice = op("Alice");
		server.join("Bob");
		alice.chat("/votekick Bob");
		alice.chat("/ja");
		assertEquals(P + "Du hast §cbereits §7abgestimmt§8!", reply(alice, "/nein"));
		// Repeating the same answer is refused too, and the tally keeps only the first yes.
		assertEquals(P + "Du hast §cbereits §7abgestimmt§8!", reply(alice, "/ja"));
		server.tick(600);
		assertTrue(alice.getMessages().contains(P + "Der §eVotekick §7gegen §eBob §7ist vorbei§8! §aJa§8: §e1 §8┃ §cNein§8: §e0"));
	}

	@Test
	void votesWithNoneRunningAreRefused() {
		var bob = server.join("Bob");
		assertEquals(NONE_RUNNING, reply(bob, "/ja"));
		assertEquals(NONE_RUNNING, reply(bob, "/unein"));
	}

	@Test
	void aPollAnnouncesItsQuestionAndAfterThirtySecondsItsCounts() {
		var alice = server.join("Alice");
		var bob = server.join("Bob");
		var carol = server.join("Carol");
		console("pex user Alice add skypvp.umfrage");
		int n = bob.getMessages().size();
		alice.chat("/umfrage Mehr Events?");
		assertEquals(List.of(P + "§eUmfrage§8: §7Mehr Events? ", P + "Stimme mit §a/uja §7oder §c/unein §7ab§8!"), after(bob, n));
		bob.chat("/uja");
		carol.chat("/uja");
		// Alice, who started the poll, may also vote.
		assertEquals(P + "Du hast mit §cNein §7gestimmt§8!", reply(alice, "/unein"));
		n = bob.getMessages().size();
		server.tick(599);
		assertEquals(List.of(), after(bob, n));
		server.tick(1);
		assertEquals(List.of(P + "Die §eUmfrage §7ist vorbei§8! §aJa§8: §e2 §8┃ §cNein§8: §e1"), after(bob, n));
	}

	@Test
	void aSecondPollWhileOneRunsIsRefused() {
		var alice = op("Alice");
		alice.chat("/umfrage Mehr Events?");
		assertEquals(P + "Es läuft §cbereits §7eine §eUmfrage§8!", reply(alice, "/umfrage Weniger Events?"));
	}
}
