/*
 * Checks the server-list ping text and player maximum, and the maintenance mode: who it kicks, who
 * may still join, and that its state is kept in config.yml across a restart.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.server.ServerListPingEvent;
import org.junit.jupiter.api.Test;

/** Maintenance and the server list. */
class MaintenanceTest extends GameTest {

	/**
	 * The first line of the MOTD, the same in normal and in maintenance mode.
	 */
	static final String MOTD1 = "§8» §aServer.de §8│ §7Dein SkyPvP Server! §8│ §a1.8.8\n";

	@Test
	void thePingShowsTheMotdFromTheConfig() throws Exception {
		ServerListPingEvent ping = server.ping();
		assertEquals(MOTD1 + "§8➥ §a§lColle Events und Ränge!", ping.getMotd());
		assertEquals(20, ping.getMaxPlayers());
		YamlConfiguration config = file("config.yml");
		// The & code in the new second line must come out as §c once the restart reloads the
		// config.
		config.set("MOTD.normal.line2", "&cNeue Ränge!");
		config.save(new File("plugins/SkyPvP/config.yml"));
		restart();
		assertEquals(MOTD1 + "§cNeue Ränge!", server.ping().getMotd());
	}

	@Test
	void maintenanceKicksAndKeepsOutPlayersAndShowsInThePingUntilItEnds() {
		CraftPlayer alice = op("Alice");
		server.join("Bob");
		player("Carol", "skypvp.wartungen.join");
		alice.chat("/wartungen an");
		assertShown(alice, P + "Du hast den Wartungs-Modus aktiviert!");
		// Bob, without the bypass permission, is kicked; Carol with it stays; Dave's new join is
		// refused and returns null.
		assertNull(server.getPlayer("Bob"));
		assertNotNull(server.getPlayer("Carol"));
		assertNull(server.join("Dave"));
		ServerListPingEvent ping = server.ping();
		assertEquals(MOTD1 + "§8➥ §4§lWartungen!", ping.getMotd());
		// The ping announces maintenance with a maximum of 0 players.
		assertEquals(0, ping.getMaxPlayers());
		assertTrue(file("config.yml").getBoolean("Wartung.Status"));
		alice.chat("/wartungen aus");
		assertNotNull(server.join("Dave"));
		assertEquals(20, server.ping().getMaxPlayers());
		assertFalse(file("config.yml").getBoolean("Wartung.Status"));
	}

	@Test
	void duringMaintenanceWhitelistedPlayersAndOpsMayLogIn() {
		console("wartungen an");
		// Whitelisted players and ops get in without the maintenance permission.
		console("whitelist add Eve");
		console("op Frank");
		assertNotNull(server.join("Eve"));
		assertNotNull(server.join("Frank"));
	}

	@Test
	void maintenanceStaysOnAfterARestart() {
		console("wartungen an");
		restart();
		// The saved Wartung.Status turns maintenance back on after the restart.
		assertNull(server.join("Dave"));
		assertEquals(0, server.ping().getMaxPlayers());
	}

	@Test
	void wartungenWithoutPermissionIsRefused() {
		CraftPlayer bob = server.join("Bob");
		bob.chat("/wartungen an");
		assertShown(bob, NOPERMS);
		assertNotNull(server.join("Dave"));
	}
}
