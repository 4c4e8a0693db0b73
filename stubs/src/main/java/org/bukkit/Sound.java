// Stand-in for Bukkit 1.8.8's org.bukkit.Sound: the sounds the SkyPvP plug-ins play.
package org.bukkit;

public enum Sound {
	CLICK, LEVEL_UP, NOTE_BASS, WOOD_CLICK
}
