/*
 * Declares two teleport kinds, NORMAL and HERE, with no behaviour attached.
 */
package de.raltadex.skypvp.utils;

public enum TeleportType {
	NORMAL, HERE;
}
