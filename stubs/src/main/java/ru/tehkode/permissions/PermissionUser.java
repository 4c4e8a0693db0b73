// Stand-in for PermissionsEx's ru.tehkode.permissions.PermissionUser: a user's groups and
// permissions, kept while the server runs. A user in no group is in "default"; group names match
// whatever their case.
package ru.tehkode.permissions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PermissionUser {

	private final String name;
	private final List<String> groups = new ArrayList<String>();
	private final Set<String> permissions = new LinkedHashSet<String>();

	public PermissionUser(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean inGroup(String group) {
		if (groups.isEmpty())
			return group.equalsIgnoreCase("default");
		for (String g : groups)
			if (g.equalsIgnoreCase(group))
				return true;
		return false;
	}

	public void addGroup(String group) {
		if (groups.isEmpty() || !inGroup(group))
			groups.add(group);
	}

	public void removeGroup(String group) {
		for (int i = groups.size() - 1; i >= 0; i--)
			if (groups.get(i).equalsIgnoreCase(group))
				groups.remove(i);
	}

	/** Replaces the user's groups: "pex user NAME group set GROUP". */
	public void setGroups(String... names) {
		groups.clear();
		for (String group : names)
			groups.add(group);
	}

	public void addPermission(String permission) {
		permissions.add(permission.toLowerCase(Locale.ROOT));
	}

	public boolean has(String permission) {
		return permissions.contains(permission.toLowerCase(Locale.ROOT));
	}
}
