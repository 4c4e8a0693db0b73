/*
 * Enables the plugin on a test server and checks three results: the defaults written to
 * config.yml, the rank teams on the plugin's static scoreboard, and the clear-lag countdown shown
 * to a joined player.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;

import org.bukkit.craftbukkit.ServerTest;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {

	@Test
	void enablingWritesTheConfigDefaultsRegistersTheRankTeamsAndStartsTheClearLagTimer() throws ReflectiveOperationException {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml"));
		assertEquals("DeinTeamspeak.de", config.getString("TeamSpeakIP"));
		assertEquals("&8» §aSkyPvP &8│ &7", config.getString("prefix"));
		assertEquals(200, config.getInt("YouTuberAbonnenten"));
		assertEquals("&8➥ &4&lWartungen!", config.getString("MOTD.wartungen.line2"));

		// the enabled plug-in's own Main, loaded by the server, holds the rank teams
		Field field = server.getPlugins().get(0).getClass().getDeclaredField("sb");
		field.setAccessible(true);
		// Passing null reads a static field; an instance field would make get throw.
		Scoreboard sb = (Scoreboard) field.get(null);
		assertEquals("§4Owner §8│ §7", sb.getTeam("00000Owner").getPrefix());
		// The twelve lower ranks are checked only for the shared prefix ending, with the team name
		// as the failure message.
		for (String team : "00001Admin 00002Dev 00003SrMod 00004Mod 00005Builder 00006Sup 00007TSup 00008YouTuber 00009Premiumplus 00010Premium 00011Prime 00012Spieler".split(" "))
			assertTrue(sb.getTeam(team).getPrefix().endsWith(" §8│ §7"), team);

		CraftPlayer alice = server.join("Alice");
		// At 20 ticks a second, 1200 ticks are 60 seconds into the 120-second clear-lag cycle, so
		// 60 seconds remain.
		server.tick(20 * 60);
		assertTrue(shown(alice).contains("In §a60 Sekunden §7werden alle Items auf dem Boden gelöscht!"), shown(alice));
	}
}
