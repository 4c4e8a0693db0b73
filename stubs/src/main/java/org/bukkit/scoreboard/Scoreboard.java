// Stand-in for Bukkit's org.bukkit.scoreboard.Scoreboard: teams and objectives by name.
package org.bukkit.scoreboard;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {

	private final Map<String, Team> teams = new LinkedHashMap<String, Team>();
	private final Map<String, Objective> objectives = new LinkedHashMap<String, Objective>();
	final Map<DisplaySlot, Objective> slots = new EnumMap<DisplaySlot, Objective>(DisplaySlot.class);

	/** Throws when the name is taken. */
	public Team registerNewTeam(String name) {
		if (teams.containsKey(name))
			throw new IllegalArgumentException("There is a team " + name + " already");
		Team team = new Team(this, name);
		teams.put(name, team);
		return team;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	/** The team an entry belongs to, or null. */
	public Team getEntryTeam(String entry) {
		for (Team team : teams.values())
			if (team.hasEntry(entry))
				return team;
		return null;
	}

	public Objective registerNewObjective(String name, String criteria) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("There is an objective " + name + " already");
		Objective objective = new Objective(this, name);
		objectives.put(name, objective);
		return objective;
	}

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public Objective getObjective(DisplaySlot slot) {
		return slots.get(slot);
	}
}
