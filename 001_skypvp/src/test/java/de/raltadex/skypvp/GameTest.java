package de.raltadex.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.bukkit.craftbukkit.ServerTest;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/** What the tests that play on the server share: the plug-in's prefix, players, its files. */
abstract class GameTest extends ServerTest {

	/**
	 * NOPERMS keeps a space between the prefix and its text, unlike the other lines.
	 */
	static final String P = "§8» §aSkyPvP §8│ §7", NOPERMS = P + " §cDazu hast du keine Rechte!";

	/** A player who is no op and holds the permissions granted through PermissionsEx. */
	protected CraftPlayer player(String name, String... permissions) {
		// The permissions are granted before the join, so the player holds them from his first
		// moment online.
		for (String permission : permissions)
			console("pex user " + name + " add " + permission);
		return server.join(name);
	}

	protected void console(String line) {
		server.dispatchCommand(server.getConsoleSender(), line);
	}

	/** An op saves the spawn (and so the spawn height) at x y z. */
	protected static void setSpawn(CraftPlayer op, double x, double y, double z) {
		op.moveTo(x, y, z);
		op.chat("/setspawn");
	}

	protected static YamlConfiguration file(String name) {
		// Reads the file from disk on every call, so it reflects what the plug-in last saved.
		return YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP", name));
	}

	protected static int coins(CraftPlayer p) {
		// Balances are keyed by UUID under "Spieler". A missing entry reads as 0.
		return file("coins.yml").getInt("Spieler." + p.getUniqueId() + ".coins");
	}

	/** How many items of the type the player carries outside the armour slots. */
	protected static int count(CraftPlayer p, Material type) {
		// Empty slots are null and skipped. Stacks of the type are summed by their amount.
		return Arrays.stream(p.getInventory().getContents()).filter(i -> i != null && i.getType() == type).mapToInt(i -> i.getAmount()).sum();
	}

	/** The player's inventory and armour, as `MATERIAL "name"` entries. */
	protected static String items(CraftPlayer p) {
		return p.getInventory().describe();
	}

	protected static void assertAt(CraftPlayer p, double x, double y, double z) {
		// The doubles are compared exactly, so a position must match to the last fraction.
		assertEquals(List.of(x, y, z), List.of(p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ()));
	}

	/** The player was shown each of the lines, exactly. */
	protected static void assertShown(CraftPlayer p, String... lines) {
		for (String line : lines)
			assertTrue(p.getMessages().contains(line), () -> p.getName() + " was not shown \"" + line + "\" but:\n" + shown(p));
	}
}
