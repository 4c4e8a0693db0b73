/*
 * Checks what enabling the plug-in leaves behind: the defaults written to
 * plugins/SkyPvP/config.yml and the scoreboard teams a joining player sees. It also runs the
 * item-clear timer through its full cycle of announcements and its final clear in the world named
 * by WeltName.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Item;
import org.junit.jupiter.api.Test;

class StartTest extends PartTest {

	@Test
	void enablingWritesTheConfigDefaults() {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP/config.yml"));
		assertEquals("DeinTeamspeak.de", config.getString("TeamSpeakIP"));
		assertEquals("SkyPvP-p", config.getString("WeltName"));
		assertEquals(100, config.getInt("YouTuberMinSubs"));
		var board = server.join("Alice").getScoreboard();
		for (String team : "01Owner 02Admin 03Developer 04SrMod 05Mod 06Sup 07Builder 08YouTuber 09Premiumplus 10Venix 11Phantom 12God 13Spieler".split(" "))
			assertNotNull(board.getTeam(team), team);
	}

	@Test
	void theItemClearTimerAnnouncesAndThenClearsTheItemsInWeltName() throws IOException {
		File file = new File("plugins/SkyPvP/config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		// Points WeltName at the test server's own world, then calls restart() so the plug-in
		// starts again with that setting.
		config.set("WeltName", "world");
		config.save(file);
		restart();
		var alice = server.join("Alice");
		alice.drop(Material.STONE, 3);
		alice.drop(Material.ARROW, 1);
		String soon = P + "Alle auf dem §eBoden liegende Items §7werden in §e";
		String[] said = { P + "Dies ist ein §6Beispiel", soon + "3 Minuten §7gelöscht§8!", P + "Dies ist auch ein §6Beispiel",
				soon + "einer Minute §7gelöscht§8!", P + "Dies ist §ckein §6Beispiel", soon + "3 Sekunden §7gelöscht§8!",
				soon + "2 Sekunden §7gelöscht§8!", soon + "1 Sekunden §7gelöscht§8!", P + "Alle §eItems §7wurden gelöscht§8! (§e2 Items§8)" };
		int[] secondsLeft = { 270, 180, 90, 60, 14, 3, 2, 1, 0 };
		int now = 0;
		for (int i = 0; i < said.length; i++) {
			// A message due with s seconds left falls on tick 6001 - 20*s: 270 seconds left gives
			// tick 601, and 0 left gives tick 6001, which is the clear itself.
			int due = 6001 - 20 * secondsLeft[i]; // the first run is on tick 1, one run a second
			// Stops one tick short of the due tick and counts Alice's messages, so exactly one new
			// message must appear on the due tick itself.
			server.tick(due - 1 - now);
			int n = alice.getMessages().size();
			server.tick(1);
			now = due;
			assertEquals(List.of(said[i]), after(alice, n));
		}
		assertEquals(List.of(), server.getWorld().getEntities().stream().filter(e -> e instanceof Item).toList());
		assertNotNull(server.getPlayer("Alice"));
	}
}
