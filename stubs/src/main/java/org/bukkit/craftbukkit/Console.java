// The stand-in server's console (the host's part): started in a run folder with a plug-in's jar,
// it enables the plug-in and reads one action a line from standard input; what players and the
// console are shown is printed as it happens. Lines:
//   join NAME | quit NAME | NAME: /command args | NAME: chat text
//   click NAME SLOT | close NAME | hold NAME SLOT
//   interact NAME air | interact NAME block X Y Z | entity NAME CUSTOMNAME
//   sign NAME X Y Z line1|line2|line3|line4 | break NAME X Y Z | place NAME X Y Z
//   move NAME X Y Z | damage NAME CAUSE AMOUNT [ATTACKER] | kill NAME [KILLER] | respawn NAME
//   drop NAME MATERIAL AMOUNT | ping | tick N | look NAME
//   anything else: a console command (the plug-in's commands, pex, op, deop, whitelist add, stop)
// '#' starts a comment.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.entity.EntityDamageEvent;

public class Console {

	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("usage: java -jar server.jar PLUGIN.jar   (in the run folder)");
			System.exit(2);
		}
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		Server server = Server.start(new File(args[0]), out);
		boolean echo = System.console() == null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!server.isStopped() && (line = in.readLine()) != null) {
			int comment = line.indexOf('#');
			line = (comment < 0 ? line : line.substring(0, comment)).trim();
			if (line.isEmpty())
				continue;
			if (echo)
				out.println("> " + line);
			try {
				perform(server, line, out);
			} catch (RuntimeException e) {
				out.println("[error] " + e);
			}
		}
		server.stop();
	}

	static void perform(Server server, String line, PrintStream out) {
		String[] w = line.split(" +");
		if (w[0].endsWith(":") && w.length > 1) {
			player(server, w[0].substring(0, w[0].length() - 1)).chat(line.substring(line.indexOf(':') + 2));
			return;
		}
		switch (w.length > 1 ? w[0] : "") {
		case "join":
			server.join(w[1]);
			return;
		case "quit":
			player(server, w[1]).quit();
			return;
		case "click":
			player(server, w[1]).click(Integer.parseInt(w[2]));
			return;
		case "close":
			player(server, w[1]).closeInventory();
			return;
		case "hold":
			player(server, w[1]).hold(Integer.parseInt(w[2]));
			return;
		case "interact":
			if (w[2].equals("air"))
				player(server, w[1]).interactAir();
			else
				player(server, w[1]).interactBlock(Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
			return;
		case "entity":
			player(server, w[1]).interactEntity(String.join(" ", Arrays.copyOfRange(w, 2, w.length)));
			return;
		case "sign":
			String[] lines = Arrays.copyOf(line.split(" +", 6)[5].split("\\|", -1), 4);
			for (int i = 0; i < 4; i++)
				lines[i] = lines[i] == null ? "" : lines[i];
			player(server, w[1]).writeSign(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), lines);
			return;
		case "break":
			player(server, w[1]).breakBlock(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			return;
		case "place":
			player(server, w[1]).placeBlock(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			return;
		case "move":
			player(server, w[1]).moveTo(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			return;
		case "damage":
			player(server, w[1]).damage(EntityDamageEvent.DamageCause.valueOf(w[2].toUpperCase()), Double.parseDouble(w[3]),
					w.length > 4 ? player(server, w[4]) : null);
			return;
		case "kill":
			player(server, w[1]).kill(w.length > 2 ? player(server, w[2]) : null);
			return;
		case "respawn":
			player(server, w[1]).respawn();
			return;
		case "drop":
			player(server, w[1]).drop(Material.valueOf(w[2].toUpperCase()), Integer.parseInt(w[3]));
			return;
		case "tick":
			server.tick(Integer.parseInt(w[1]));
			return;
		case "look":
			for (String state : player(server, w[1]).look().split("\n"))
				out.println("[" + w[1] + " look] " + state);
			return;
		default:
			if (line.equals("ping"))
				server.ping();
			else
				server.dispatchCommand(server.getConsoleSender(), line);
		}
	}

	private static CraftPlayer player(Server server, String name) {
		CraftPlayer player = (CraftPlayer) server.getPlayer(name);
		if (player == null)
			throw new IllegalArgumentException(name + " is not online");
		return player;
	}
}
