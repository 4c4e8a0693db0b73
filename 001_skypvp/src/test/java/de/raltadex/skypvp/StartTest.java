package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.craftbukkit.ServerTest;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {

	@Test
	void enablingWritesTheConfigDefaultsAndStartsTheClearLagTimer() {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml"));
		assertEquals("DeinTeamspeak.de", config.getString("TeamSpeakIP"));
		assertEquals("&8» §aSkyPvP &8│ &7", config.getString("prefix"));
		assertEquals(200, config.getInt("YouTuberAbonnenten"));

		CraftPlayer alice = server.join("Alice");
		assertTrue(server.getScoreboardManager() != null);
		server.tick(20 * 60);
		assertTrue(shown(alice).contains("In §a60 Sekunden §7werden alle Items auf dem Boden gelöscht!"), shown(alice));
	}
}
