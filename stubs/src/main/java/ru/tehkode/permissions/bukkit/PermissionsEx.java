// Stand-in for PermissionsEx's ru.tehkode.permissions.bukkit.PermissionsEx: the permission users
// of the running server.
package ru.tehkode.permissions.bukkit;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

	public static PermissionUser getUser(Player player) {
		return getUser(player.getName());
	}

	public static PermissionUser getUser(String name) {
		return Bukkit.getServer().permissionUser(name);
	}
}
