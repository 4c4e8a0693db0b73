/*
 * Builds a fresh sidebar scoreboard for one player and gives it to them. For every online player,
 * it puts name prefixes on this board through teams tied to PermissionsEx groups. It then writes
 * lines with the viewer's coins from the economy manager, their rank, the online count, and the
 * kills and deaths read from the plugin config. Each call creates a new board, so the method must
 * be called again to refresh any value.
 */
package de.raltadex.skypvp.utils;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ScoreboardAPI {
	
	public static int x = 6;
	
	public static void add(Player p){
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj;
		// A board just created by getNewScoreboard has no objectives yet, so the register branch
		// is the one taken here.
		if(board.getObjective("aaa") == null){
			// The dummy criterion means the scores change only when code sets them.
			obj = board.registerNewObjective("aaa", "dummy");
		}else{
			obj = board.getObjective("aaa");
		}
		obj.setDisplayName("§a§lSkyPvP");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		// Teams are built on this viewer's board only, so other players' prefixes are visible only
		// through the scoreboard each player receives. The zero-padded numbers keep team names
		// sorted by rank, from 00001 for Owner to 00014 for default.
		for(Player players : Bukkit.getOnlinePlayers()){
			// These are independent ifs, so a player in several groups is added to each matching
			// team in turn. A player sits in one team per scoreboard, so the last matching check
			// decides the prefix shown.
			if(PermissionsEx.getUser(players).inGroup("Owner")){
				Team team = board.getTeam("00001Owner");
				if(team == null){
					team = board.registerNewTeam("00001Owner");
				}
				team.setPrefix("§4§lOwner §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("Admin")){
				Team team = board.getTeam("00002Admin");
				if(team == null){
					team = board.registerNewTeam("00002Admin");
				}
				team.setPrefix("§4Admin §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("Developer")){
				Team team = board.getTeam("00003Developer");
				if(team == null){
					team = board.registerNewTeam("00003Developer");
				}
				team.setPrefix("§bDev §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("SrModerator")){
				Team team = board.getTeam("00004SrModerator");
				if(team == null){
					team = board.registerNewTeam("00004SrModerator");
				}
				team.setPrefix("§cSrMod §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("Moderator")){
				Team team = board.getTeam("00005Moderator");
				if(team == null){
					team = board.registerNewTeam("00005Moderator");
				}
				team.setPrefix("§cMod §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("Builder")){
				Team team = board.getTeam("00006Builder");
				if(team == null){
					team = board.registerNewTeam("00006Builder");
				}
				team.setPrefix("§eBuilder §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("Designer")){
				Team team = board.getTeam("00007Designer");
				if(team == null){
					team = board.registerNewTeam("00007Designer");
				}
				team.setPrefix("§3Design §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("Supporter")){
				Team team = board.getTeam("00008Supporter");
				if(team == null){
					team = board.registerNewTeam("00008Supporter");
				}
				team.setPrefix("§9Sup §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("TSupporter")){
				Team team = board.getTeam("00009TSupporter");
				if(team == null){
					team = board.registerNewTeam("00009TSupporter");
				}
				team.setPrefix("§9TSup §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("YouTuber")){
				Team team = board.getTeam("00010YouTuber");
				if(team == null){
					team = board.registerNewTeam("00010YouTuber");
				}
				team.setPrefix("§5YT §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("Premiumplus")){
				Team team = board.getTeam("00011Premiumplus");
				if(team == null){
					team = board.registerNewTeam("00011Premiumplus");
				}
				team.setPrefix("§ePremi+ §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("premium")){
				Team team = board.getTeam("00012Premium");
				if(team == null){
					team = board.registerNewTeam("00012Premium");
				}
				team.setPrefix("§6Premium §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("prime")){
				Team team = board.getTeam("00013Prime");
				if(team == null){
					team = board.registerNewTeam("00013Prime");
				}
				team.setPrefix("§cPrime §8× §7");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("default")){
				Team team = board.getTeam("00014Spieler");
				if(team == null){
					team = board.registerNewTeam("00014Spieler");
				}
				team.setPrefix("§aSpieler §8× §7");
				team.addPlayer(players);
			}
		}
		

		// Sidebar lines sort by score with the highest at the top, so 13 down to 1 fixes the
		// order. The blank lines differ in their number of spaces because equal strings would
		// collapse into a single entry.
		obj.getScore("             ").setScore(13);
		obj.getScore("§a✪ §8│ §7Deine Coins").setScore(12);
		// The balance is part of the entry text, so it is fixed at the moment the board is built.
		obj.getScore(" §8➥ §b" + Main.getEconomyManager().getCoins(p.getUniqueId())).setScore(11);
		obj.getScore("            ").setScore(10);
		obj.getScore("§a\u2722 §8│ §7Dein Rang").setScore(9);
		// Each rank check writes its own line at score 8, so a player in two listed groups gets
		// two lines sharing that score.
		if(PermissionsEx.getUser(p).inGroup("Owner")){
			obj.getScore(" §8➥ §4§lOwner").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("Admin")){
			obj.getScore(" §8➥ §4Administrator").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("Developer")){
			obj.getScore(" §8➥ §bDeveloper").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("SrModerator")){
			obj.getScore(" §8➥ §cSrModerator").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("Moderator")){
			obj.getScore(" §8➥ §cModerator").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("Supporter")){
			obj.getScore(" §8➥ §9Supporter").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("TSupporter")){
			obj.getScore(" §8➥ §9TSupporter").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("Builder")){
			obj.getScore(" §8➥ §aBuilder").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("Designer")){
			obj.getScore(" §8➥ §3Designer").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("YouTuber")){
			obj.getScore(" §8➥ §5YouTuber").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("Premiumplus")){
			obj.getScore(" §8➥ §ePremium+").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("Premium")){
			obj.getScore(" §8➥ §6Premium").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("Prime")){
			obj.getScore(" §8➥ §cPrime").setScore(8);
		}
		if(PermissionsEx.getUser(p).inGroup("default")){
			obj.getScore(" §8➥ §aSpieler").setScore(8);
		}
		obj.getScore("           ").setScore(7);
		obj.getScore("§a❤ §8│ §7Spieler Online").setScore(6);
		// Shows the current count over the slot limit; for example, 3 players on a 20-slot server
		// shows 3/20.
		obj.getScore(" §8➥ §e" + Bukkit.getOnlinePlayers().size() + "§7/§e" + Bukkit.getMaxPlayers()).setScore(5);
		obj.getScore("                                 ").setScore(4);
		obj.getScore("§a✞ §8│ §7Deine §aKills §8/ §cTode").setScore(3);
		
		// Stats are keyed by player name rather than UUID, as <name>.Kills and <name>.Deaths, and
		// getInt gives 0 when a key is missing.
		int kills = Main.getPlugin().getConfig().getInt(p.getName() + ".Kills");
		int deaths = Main.getPlugin().getConfig().getInt(p.getName() + ".Deaths");
		
		obj.getScore(" §8➥ §a" + kills + " §8/ §c" + deaths).setScore(2);
		obj.getScore("                                ").setScore(1);
	
		
		
		// Assigning the board replaces whatever scoreboard the player had before.
		p.setScoreboard(board);
	}
	
	

}
