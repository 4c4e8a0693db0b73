/*
 * Checks the player commands end to end on a test server. Each test joins players, gives rights by
 * op or by console pex lines, sends chat commands and asserts the reply, the saved file, the
 * position, the game mode or the world's blocks. Time moves only through server.tick, so the spawn
 * test can pin the exact tick on which a delayed teleport lands.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends PartTest {

	@Test
	void setspawnSavesTheSpawnWhereSpawnAndEachJoinLead() {
		var alice = op("Alice");
		// Alice's position here becomes the spawn, and Bob's join below must land on these
		// coordinates, so the saved spawn also sets where joins lead.
		alice.moveTo(10, 70, 20);
		assertEquals(P + "Du hast den §eSpawn §7gesetzt§8!", reply(alice, "/setspawn"));
		assertEquals(20.0, yml("locations.yml").getDouble("spawn.z"));
		var bob = server.join("Bob");
		assertEquals("10.0 70.0 20.0", at(bob));
		bob.moveTo(50, 64, 50);
		alice.moveTo(100, 64, 100);
		// Alice starts her countdown on tick 0 and Bob starts his on tick 40. After 100 ticks
		// Alice has not moved and her title shows the full bar, and on tick 101 she arrives, so
		// one countdown runs 101 ticks.
		alice.chat("/spawn");
		server.tick(40);
		bob.chat("/spawn"); // each /spawn counts down on its own
		server.tick(60);
		assertEquals("100.0 64.0 100.0", at(alice));
		assertEquals("  | §a▌▌▌▌▌", alice.getTitle());
		server.tick(1);
		assertEquals("10.0 70.0 20.0", at(alice));
		assertEquals(P + "Du bist nun am §eSpawn§8!", last(alice));
		alice.moveTo(100, 64, 100);
		// Bob started 40 ticks later, so he is still away on tick 101 and arrives 40 ticks after
		// that, on tick 141, which matches his own 101-tick countdown.
		assertEquals("50.0 64.0 50.0", at(bob));
		server.tick(40);
		assertEquals("10.0 70.0 20.0", at(bob));
		// Alice was moved away after arriving, and 200 more ticks pass without a teleport, so a
		// finished countdown does not fire again.
		server.tick(200);
		assertEquals("100.0 64.0 100.0", at(alice));
	}

	@Test
	void craftOpensAWorkbenchAndEcTheEnderChest() {
		var alice = server.join("Alice");
		console("pex user Alice add skypvp.craft");
		console("pex user Alice add skypvp.ec");
		alice.chat("/craft");
		assertEquals("container.crafting", alice.getOpenInventory().getTitle());
		alice.chat("/ec");
		assertSame(alice.getEnderChest(), alice.getOpenInventory());
	}

	@Test
	void flyFeedAndHealDoWhatTheySay() {
		var alice = op("Alice");
		assertEquals(P + "Du kannst nun §afliegen§8!", reply(alice, "/fly"));
		assertTrue(alice.isFlying());
		assertEquals(P + "Du kannst nun §cnicht §7mehr fliegen§8!", reply(alice, "/fly"));
		assertFalse(alice.getAllowFlight());
		alice.setFoodLevel(3);
		assertEquals(P + "Dein Hunger wurde §agestillt§8!", reply(alice, "/feed"));
		assertEquals(20, alice.getFoodLevel());
		alice.setHealth(7);
		assertEquals(P + "Du wurdest §ageheilt§8!", reply(alice, "/heal"));
		assertEquals(20.0, alice.getHealth());
	}

	@Test
	void tpTakesThePlayerToAnotherOrOneToAnother() {
		var alice = op("Alice");
		var bob = server.join("Bob");
		var carol = server.join("Carol");
		bob.moveTo(5, 64, 5);
		carol.moveTo(-30, 80, 12);
		assertEquals(P + "Du wurdest zu §eBob §7teleportiert§8!", reply(alice, "/tp Bob"));
		assertEquals("5.0 64.0 5.0", at(alice));
		assertEquals(P + "Du hast §eBob §7zu §eCarol §7teleportiert§8!", reply(alice, "/teleport Bob Carol"));
		assertEquals("-30.0 80.0 12.0", at(bob));
	}

	@Test
	void gmSetsTheGameMode() {
		var alice = op("Alice");
		GameMode[] modes = { GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR };
		String[] names = { "Survival", "Creative", "Adventure", "Spectator" };
		// Index 1, 2, 3, 0 picks both the mode and its name and ends back on survival; index 2
		// goes through the /gamemode label, so both labels are covered.
		for (int i : new int[] { 1, 2, 3, 0 }) {
			assertEquals(P + "Du bist nun im §e" + names[i] + " §7Modus§8!", reply(alice, (i == 2 ? "/gamemode " : "/gm ") + i));
			assertEquals(modes[i], alice.getGameMode());
		}
	}

	@Test
	void blocksCanBeBrokenAndPlacedOnlyInBuildMode() {
		var alice = op("Alice");
		var stone = server.getWorld().getBlockAt(1, 64, 1);
		var air = server.getWorld().getBlockAt(2, 64, 2);
		stone.setType(Material.STONE);
		alice.breakBlock(1, 64, 1);
		alice.placeBlock(2, 64, 2);
		assertEquals(Material.STONE, stone.getType());
		assertEquals(Material.AIR, air.getType());
		assertEquals(P + "Du bist nun im §eBuild§8-§eModus§8!", reply(alice, "/build"));
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
		alice.breakBlock(1, 64, 1);
		alice.hold(8);
		alice.placeBlock(2, 64, 2);
		assertEquals(Material.AIR, stone.getType());
		assertEquals(Material.STONE, air.getType());
		assertEquals(P + "Du bist nun §cnicht §7mehr im §eBuild§8-§eModus§8!", reply(alice, "/build"));
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
		alice.breakBlock(2, 64, 2);
		assertEquals(Material.STONE, air.getType());
	}
}
