package org.bukkit.craftbukkit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * The base of both parts' tests: each test starts from an empty plugins/ on a new stand-in server
 * that loads the part from its plugin.yml in target/classes, as a server loads the jar; no fault
 * may be reported on the way.
 */
public abstract class ServerTest {

	protected Server server;

	@BeforeEach
	protected void start() throws IOException {
		Path plugins = Path.of("plugins");
		if (Files.exists(plugins))
			try (Stream<Path> paths = Files.walk(plugins)) {
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		server = Server.start(new File("target/classes"), null);
	}

	@AfterEach
	protected void stop() {
		server.stop();
		assertEquals(new ArrayList<>(), server.getErrors());
	}

	/** The server stops and starts again, so the part reads its files anew. */
	protected void restart() {
		stop();
		server = Server.start(new File("target/classes"), null);
	}

	/** A player who is an op, so holds every permission. */
	protected CraftPlayer op(String name) {
		server.dispatchCommand(server.getConsoleSender(), "op " + name);
		return server.join(name);
	}

	/** Fills all 36 slots of the player's own inventory with full stacks of dirt. */
	protected static void fillInventory(CraftPlayer p) {
		for (int slot = 0; slot < 36; slot++)
			p.getInventory().setItem(slot, new ItemStack(Material.DIRT, 64));
	}

	/** Everything the player was shown in chat, one line each. */
	protected static String shown(CraftPlayer p) {
		return String.join("\n", p.getMessages());
	}
}
