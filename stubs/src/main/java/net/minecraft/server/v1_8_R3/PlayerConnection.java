// Stand-in for the 1.8.8 server's (v1_8_R3) PlayerConnection: turns each packet sent into what the client would
// show (chat, action bar, tab header and footer, a packet-built sidebar), and handles the
// client's respawn request.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PlayerConnection {

	private final CraftPlayer player;
	private final Map<String, String> titles = new LinkedHashMap<String, String>();
	private final Map<String, Map<String, Integer>> scores = new LinkedHashMap<String, Map<String, Integer>>();
	private String sidebar;

	public PlayerConnection(CraftPlayer player) {
		this.player = player;
	}

	/**
	 * Other packets are dropped here, unlike the server, which sends every one.
	 */
	public void sendPacket(Packet packet) {
		if (packet instanceof PacketPlayOutChat) {
			PacketPlayOutChat chat = (PacketPlayOutChat) packet;
			if (chat.position == 2)
				player.showActionBar(chat.component.getText());
			else
				player.sendMessage(chat.component.getText());
		} else if (packet instanceof PacketPlayOutPlayerListHeaderFooter) {
			PacketPlayOutPlayerListHeaderFooter tab = (PacketPlayOutPlayerListHeaderFooter) packet;
			player.showTab(tab.header(), tab.footer());
		} else if (packet instanceof PacketPlayOutScoreboardObjective) {
			PacketPlayOutScoreboardObjective objective = (PacketPlayOutScoreboardObjective) packet;
			if (objective.mode == 1) {
				titles.remove(objective.name);
				scores.remove(objective.name);
			} else {
				titles.put(objective.name, objective.displayName);
				if (objective.mode == 0)
					scores.put(objective.name, new LinkedHashMap<String, Integer>());
			}
		} else if (packet instanceof PacketPlayOutScoreboardDisplayObjective) {
			PacketPlayOutScoreboardDisplayObjective display = (PacketPlayOutScoreboardDisplayObjective) packet;
			if (display.slot == 1)
				sidebar = display.name;
		} else if (packet instanceof PacketPlayOutScoreboardScore) {
			PacketPlayOutScoreboardScore score = (PacketPlayOutScoreboardScore) packet;
			if (scores.containsKey(score.objective))
				scores.get(score.objective).put(score.entry, score.score);
		}
	}

	/** The client's respawn request from the death screen. */
	public void a(PacketPlayInClientCommand packet) {
		if (packet.command == PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN)
			player.respawn();
	}

	/** Host: the sidebar built from packets: its title, then "score entry" lines, highest first. */
	public List<String> getSidebar() {
		List<String> lines = new ArrayList<String>();
		if (sidebar == null || !titles.containsKey(sidebar))
			return lines;
		lines.add(titles.get(sidebar));
		for (Map.Entry<String, Integer> line : CraftPlayer.byScore(scores.get(sidebar)))
			lines.add(line.getValue() + " " + line.getKey());
		return lines;
	}
}
