/*
 * Drives players on a test server through the plugin's world rules and checks the results by block
 * types, positions, health, cancelled events, entity counts and shown messages. Many tests set the
 * spawn first, because the damage rules compare a player's height with the spawn's.
 */
package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/** The world: building, spawn and teleports, the death height, damage, moving and clearing items. */
class WorldTest extends GameTest {

	/**
	 * Reads the block type at one position, so a cancelled place or break shows as an unchanged
	 * type.
	 */
	private Material block(int x, int y, int z) {
		return server.getWorld().getBlockAt(x, y, z).getType();
	}

	/**
	 * Counts world entities of the given class, subclasses included, since isInstance matches
	 * subtypes.
	 */
	private long entities(Class<?> type) {
		return server.getWorld().getEntities().stream().filter(type::isInstance).count();
	}

	/**
	 * The second /build sets survival and also removes Alice from the build set, so the later
	 * place at 2, 64, 2 leaves air.
	 */
	@Test
	void buildModeAllowsBuildingUntilItEnds() {
		CraftPlayer alice = op("Alice");
		alice.hold(8);
		alice.chat("/build");
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
		alice.placeBlock(1, 64, 1);
		assertEquals(Material.STONE, block(1, 64, 1));
		alice.breakBlock(1, 64, 1);
		assertEquals(Material.AIR, block(1, 64, 1));
		alice.chat("/build");
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
		alice.placeBlock(2, 64, 2);
		assertEquals(Material.AIR, block(2, 64, 2));
		assertShown(alice, P + "Du bist nun im Build-Modus!", P + "Du bist nun nicht mehr im Build-Modus!");
	}

	/**
	 * Bob never used /build, so BuildListener cancels his break and the stone stays.
	 */
	@Test
	void outsideBuildModeNoBlockCanBeBroken() {
		CraftPlayer bob = server.join("Bob");
		server.getWorld().getBlockAt(1, 64, 1).setType(Material.STONE);
		bob.breakBlock(1, 64, 1);
		assertEquals(Material.STONE, block(1, 64, 1));
	}

	/**
	 * Reading y 80 back from locations.yml shows the spawn is written to that file.
	 */
	@Test
	void setspawnSavesTheSpawnAndSpawnTakesThePlayerThere() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		setSpawn(alice, 10.5, 80, -3.5);
		assertShown(alice, P + "Du hast den Spawn gesetzt!");
		assertEquals(80, file("locations.yml").getDouble("locations.Spawn.y"));
		bob.chat("/spawn");
		assertAt(bob, 10.5, 80, -3.5);
		assertShown(bob, P + "Du bist nun am §aSpawn§7!");
	}

	/**
	 * Alice goes to Bob at 20, 70, 20; after Bob walks to -5, 65, 5, /tpahere brings him back to
	 * her at 20, 70, 20.
	 */
	@Test
	void tpaAndTpahereTeleportOnTpaccept() {
		CraftPlayer alice = server.join("Alice"), bob = server.join("Bob");
		bob.moveTo(20, 70, 20);
		alice.chat("/tpa Bob");
		assertShown(bob, P + "Der Spieler Alice §7hat dir eine Tp-Anfrage gesendet!");
		bob.chat("/tpaccept");
		assertAt(alice, 20, 70, 20);
		bob.moveTo(-5, 65, 5);
		alice.chat("/tpahere Bob");
		bob.chat("/tpaccept");
		assertAt(bob, 20, 70, 20);
	}

	/**
	 * Neither failed accept moves Bob from 0.5, 64, 0.5.
	 */
	@Test
	void tpacceptWithoutARequestOrAfterTheRequesterLeftMovesNobody() {
		CraftPlayer alice = server.join("Alice"), bob = server.join("Bob");
		bob.chat("/tpaccept");
		assertShown(bob, P + "§cDu hast zurzeit keine Tp-Anfragen!");
		alice.chat("/tpa Bob");
		alice.quit();
		bob.chat("/tpaccept");
		assertShown(bob, P + "§cDer Spieler ist offline gegangen!");
		assertAt(bob, 0.5, 64, 0.5);
	}

	@Test
	void theTeleporterCompassTakesThePlayerToTheClickedHead() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		bob.moveTo(20, 70, 20);
		alice.chat("/getcompass");
		alice.hold(5); // after the five first-join items
		assertEquals("§aTeleporter", alice.getItemInHand().getItemMeta().getDisplayName());
		alice.interactAir();
		Inventory menu = alice.getOpenInventory();
		assertEquals("§aTeleporter", menu.getTitle());
		assertEquals("§aBob", menu.getItem(1).getItemMeta().getDisplayName());
		alice.click(1);
		assertAt(alice, 20, 70, 20);
		assertShown(alice, P + "Du wurdest zu §aBob §7teleportiert!");
	}

	/**
	 * The height is set at y 30: Bob lives at 31 and 30.5, dies at 29, and the op who set it is
	 * told.
	 */
	@Test
	void movingToTheDeathHeightKillsASurvivalPlayer() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		alice.moveTo(0, 30, 0);
		alice.chat("/deathhigh");
		assertShown(alice, P + "Du hast die Todeshöhe gesetzt!");
		bob.moveTo(0, 31, 0);
		bob.moveTo(0, 30.5, 0);
		assertFalse(bob.isDead());
		bob.moveTo(0, 29, 0);
		assertTrue(bob.isDead());
		assertShown(alice, P + "Der Spieler §aBob §7ist gestorben!");
	}

	/**
	 * Gamemode 1 is creative; at y 5, 25 blocks below the height, Alice lives.
	 */
	@Test
	void aCreativePlayerSurvivesTheDeathHeight() {
		CraftPlayer alice = op("Alice");
		alice.chat("/gm 1");
		alice.moveTo(0, 30, 0);
		alice.chat("/deathhigh");
		alice.moveTo(0, 10, 0);
		alice.moveTo(0, 5, 0);
		assertFalse(alice.isDead());
	}

	/**
	 * With the spawn at y 100: a fall of 6 is cancelled, an attack of 6 takes Bob from 20 to 14,
	 * and at y 100 itself a second attack leaves him at 14.
	 */
	@Test
	void belowTheSpawnHeightPvpHurtsButAFallDoesNot() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		setSpawn(alice, 0, 100, 0);
		bob.damage(DamageCause.FALL, 6, null);
		assertEquals(20, bob.getHealth());
		bob.damage(DamageCause.ENTITY_ATTACK, 6, alice);
		assertEquals(14, bob.getHealth());
		bob.moveTo(0, 100, 0);
		bob.damage(DamageCause.ENTITY_ATTACK, 6, alice);
		assertEquals(14, bob.getHealth());
	}

	/**
	 * At y 101 both the attack and the lava damage are cancelled, so Bob keeps 20.
	 */
	@Test
	void aboveTheSpawnHeightNoDamageIsTaken() {
		CraftPlayer alice = op("Alice"), bob = server.join("Bob");
		setSpawn(alice, 0, 100, 0);
		bob.moveTo(0, 101, 0);
		bob.damage(DamageCause.ENTITY_ATTACK, 6, alice);
		bob.damage(DamageCause.LAVA, 6, null);
		assertEquals(20, bob.getHealth());
	}

	/**
	 * Events are fired straight at the plugin manager, so only the cancelled flag is checked:
	 * hitting at y 64 is allowed, at the spawn height of 100 it is not.
	 */
	@Test
	void aCreatureCanBeHitBelowTheSpawnHeightButNotAtIt() {
		CraftPlayer alice = op("Alice");
		setSpawn(alice, 0, 100, 0);
		Entity below = server.getWorld().spawnCreature(new Location(server.getWorld(), 0, 64, 0), CreatureType.PIG_ZOMBIE);
		Entity atSpawn = server.getWorld().spawnCreature(new Location(server.getWorld(), 0, 100, 0), CreatureType.SKELETON);
		EntityDamageEvent hitBelow = new EntityDamageByEntityEvent(below, DamageCause.ENTITY_ATTACK, 6), hitAtSpawn = new EntityDamageByEntityEvent(atSpawn, DamageCause.ENTITY_ATTACK, 6);
		server.getPluginManager().callEvent(hitBelow);
		server.getPluginManager().callEvent(hitAtSpawn);
		server.getPluginManager().callEvent(new EntityDamageEvent(below, DamageCause.FIRE, 6));
		assertFalse(hitBelow.isCancelled());
		assertTrue(hitAtSpawn.isCancelled());
	}

	/**
	 * After the kill and three ticks, Bob's move updates the action bar; each player sees his own
	 * counts.
	 */
	@Test
	void movingShowsThePlayerHisStatsInTheActionBar() {
		CraftPlayer alice = server.join("Alice"), bob = server.join("Bob");
		bob.kill(alice);
		server.tick(3);
		bob.moveTo(1, 64, 1);
		assertEquals("§8» §7Kills: §a0§8│ §7Deaths: §c1 §8«", bob.getActionBar());
		assertEquals("§8» §7Kills: §a1§8│ §7Deaths: §c0 §8«", alice.getActionBar());
	}

	/**
	 * The five stones lie as one item entity, which /clearlag removes, while the one skeleton from
	 * /setshop stays.
	 */
	@Test
	void clearlagRemovesTheItemsOnTheGroundButNoNpc() {
		CraftPlayer alice = op("Alice");
		alice.drop(Material.STONE, 5);
		alice.chat("/setshop");
		alice.chat("/clearlag");
		assertEquals(0, entities(Item.class));
		assertEquals(1, entities(Skeleton.class));
		assertShown(alice, P + "Alle Items auf dem Boden wurden §agelöscht§7!");
	}

	/**
	 * The cycle is 2400 ticks, 120 seconds: at 2399 the one-second warning is shown and the item
	 * remains, at 2400 it is removed and the next 120-second countdown announced.
	 */
	@Test
	void theClearLagTimerClearsTheItemsAfter120Seconds() {
		CraftPlayer alice = server.join("Alice");
		alice.drop(Material.STONE, 5);
		server.tick(2399);
		assertShown(alice, P + "In §aeiner Sekunde §7werden alle Items auf dem Boden gelöscht!");
		assertEquals(1, entities(Item.class));
		server.tick(1);
		assertEquals(0, entities(Item.class));
		assertShown(alice, P + "In §a120 Sekunden §7werden alle Items auf dem Boden gelöscht!");
	}
}
