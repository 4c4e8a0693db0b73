/*
 * Prints help text for the plugin. With no argument it shows a short menu, with "perms" the
 * permission nodes, and with "ränge" the rank names. Any other argument, or more than one
 * argument, shows the short menu again. There is no permission or player check, so the console and
 * every player can use it, and it changes no state.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SkyPvPCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String s, String[] args) {
		// With no arguments it shows the two subcommands. The prefix-only lines frame the help as
		// blank spacing.
		if(args.length == 0) {
			
			cs.sendMessage(Main.prefix + " ");
			cs.sendMessage(Main.prefix + "§c§lSkyPvP Plugin von YT: Nordwind");
			cs.sendMessage(Main.prefix + "§8» §e/skypvp perms §8× §7Zeigt alle Rechte des Systems");
			cs.sendMessage(Main.prefix + "§8» §e/skypvp ränge §8× §7Zeigt alle Ränge");
			cs.sendMessage(Main.prefix + " ");
			
		} else if(args.length == 1) {
			// Subcommands match case-insensitively, so "PERMS" works. "ränge" needs the umlaut,
			// and a spelling such as "raenge" falls through to the help branch.
			if(args[0].equalsIgnoreCase("perms")) {
				
				// A fixed list of text. skypvp.rang and skypvp.resetstats are the nodes that /rang
				// and /resetstats check.
				cs.sendMessage(Main.prefix + "§8» §eskypvp.colorchat §8× §7Farbig schreiben");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.setspawn §8× §7Den Spawn setzen");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.coins.manage §8× §7Coins setzten, hinzufügen, entfernen");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.kit.youtuber §8× §7YouTuber Kit bekommen");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.kit.venix §8× §7Venix Kit bekommen");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.kit.phantom §8× §7Phantom Kit bekommen");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.kit.god §8× §7God Kit bekommen");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.clearchat §8× §7Den Chat leeren");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.clearchat.bypass §8× §7Chat wird bei /cc nicht geleert");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.team §8× §7Zeigt dem Plugin, dass die Gruppe ein Teammitglied ist");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.setdeath §8× §7Setzt die Todeshöhe");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.teamchat §8× §7Kann im Teamchat schreiben");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.fly §8× §7(De)aktiviert den Flugmodus des Spielers");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.feed §8× §7Füttert den Spieler");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.ec §8× §7Öffnet die Enderchest");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.craft §8× §7Öffnet ein Crafting-Menü");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.werbung §8× §7/werbung benutzen");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.stats §8× §7Stats ansehen");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.resetstats §8× §7Stats zurücksetzen");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.rang §8× §7Ränge von Spielern setzen");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.globalmute §8× §7Globalmute (de)aktivieren");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.votekick §8× §7Einen Votekick starten");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.tp §8× §7Teleportiere dich oder andere");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.build §8× §7In den Build Modus gehen");
				cs.sendMessage(Main.prefix + "§8» §eskypvp.umfrage §8× §7Eine Umfrage starten");
				
			} else if(args[0].equalsIgnoreCase("ränge")) {
				
				// These are shown in rank order, not in the /rang menu layout. The names equal the
				// pex groups that /rang sets, except "Spieler", which /rang applies as the group
				// "default".
				cs.sendMessage(Main.prefix + "§8» §4Owner");
				cs.sendMessage(Main.prefix + "§8» §4Admin");
				cs.sendMessage(Main.prefix + "§8» §bDeveloper");
				cs.sendMessage(Main.prefix + "§8» §cSrModerator");
				cs.sendMessage(Main.prefix + "§8» §cModerator");
				cs.sendMessage(Main.prefix + "§8» §9Supporter");
				cs.sendMessage(Main.prefix + "§8» §eBuilder");
				cs.sendMessage(Main.prefix + "§8» §5YouTuber");
				cs.sendMessage(Main.prefix + "§8» §ePremium+");
				cs.sendMessage(Main.prefix + "§8» §aVenix");
				cs.sendMessage(Main.prefix + "§8» §5Phantom");
				cs.sendMessage(Main.prefix + "§8» §eGod");
				cs.sendMessage(Main.prefix + "§8» §7Spieler");
				// /rang passes these names verbatim to "pex user <name> group set <group>",
				// including names such as "Premium+", so each group must exist under exactly that
				// name.
				cs.sendMessage(Main.prefix + "§cWichtig: Nenne deine PermissionsEx Gruppen genau wie die Ränge, damit die Prefixe richtig gesetzt werden!");
				
			} else {
				// An unknown single argument repeats the no-argument help.
				cs.sendMessage(Main.prefix + " ");
				cs.sendMessage(Main.prefix + "§8» §e/skypvp perms §8× §7Zeigt alle Rechte des Systems");
				cs.sendMessage(Main.prefix + "§8» §e/skypvp ränge §8× §7Zeigt alle Ränge");
				cs.sendMessage(Main.prefix + " ");
			}
		} else {
			// Two or more arguments also fall back to the help, so "/skypvp perms x" does not list
			// the permissions.
			cs.sendMessage(Main.prefix + " ");
			cs.sendMessage(Main.prefix + "§8» §e/skypvp perms §8× §7Zeigt alle Rechte des Systems");
			cs.sendMessage(Main.prefix + "§8» §e/skypvp ränge §8× §7Zeigt alle Ränge");
			cs.sendMessage(Main.prefix + " ");
		}
		// Returns false whichever branch ran.
		return false;
	}

}
