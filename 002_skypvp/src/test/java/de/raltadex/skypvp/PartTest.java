package de.raltadex.skypvp;

import java.io.File;
import java.util.List;

import org.bukkit.craftbukkit.ServerTest;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** What the tests of the part share: its prefix, and ways to act and to look. */
abstract class PartTest extends ServerTest {

	/**
	 * Every plugin message starts with this prefix.
	 */
	static final String P = "§8» §6SkyPvP §8┃ §7";
	static final String NO_RIGHTS = P + "Dazu hast du §ckeine Rechte§8!";

	/** The player types line; the first line shown in reply, or null. */
	static String reply(CraftPlayer p, String line) {
		// Only the first new line counts, so later lines from the same command are ignored; it is
		// null when nothing was sent.
		int n = p.getMessages().size();
		p.chat(line);
		return p.getMessages().size() > n ? p.getMessages().get(n) : null;
	}

	/** The lines the player was shown after the first n. */
	static List<String> after(CraftPlayer p, int n) {
		// The copy keeps the result from changing with later messages, since subList is a view.
		return List.copyOf(p.getMessages().subList(n, p.getMessages().size()));
	}

	static String last(CraftPlayer p) {
		// This throws when the player has no messages at all.
		return p.getMessages().get(p.getMessages().size() - 1);
	}

	static String at(Player p) {
		// Doubles print with one decimal, e.g. "0.5 64.0 0.5".
		return p.getLocation().getX() + " " + p.getLocation().getY() + " " + p.getLocation().getZ();
	}

	static YamlConfiguration yml(String name) {
		// This reads the file as it is on disk now, so values kept only in memory do not show.
		return YamlConfiguration.loadConfiguration(new File("plugins/SkyPvP", name));
	}

	static int coins(Player p) {
		// Coins are keyed by UUID; a missing entry reads as 0.
		return yml("coins.yml").getInt(p.getUniqueId() + ".coins");
	}

	/** How many items named name the player carries. */
	static int count(Player p, String name) {
		int n = 0;
		// It sums stack amounts; items without meta never count.
		for (ItemStack s : p.getInventory().getContents())
			if (s != null && s.hasItemMeta() && name.equals(s.getItemMeta().getDisplayName()))
				n += s.getAmount();
		return n;
	}

	void console(String line) {
		// The console runs commands with all rights.
		server.dispatchCommand(server.getConsoleSender(), line);
	}
}
