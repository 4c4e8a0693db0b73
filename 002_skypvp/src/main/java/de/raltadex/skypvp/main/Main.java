/*
 * A Bukkit plugin entry class for a SkyPvP server. On enable it registers command executors and
 * event listeners, writes config defaults and copies the values into static fields, and starts a
 * once-per-second timer that announces and then clears dropped items. It also builds one shared
 * scoreboard with a team per rank. Other classes reach the static fields (messages, config values,
 * the scoreboard, the mute flag and the player lists) through Main. sendPrefix maps a player's
 * permission group to one of those teams and relies on onEnable having created the scoreboard
 * first.
 */
package de.raltadex.skypvp.main;

import de.raltadex.skypvp.build.BuildCommand;
import de.raltadex.skypvp.build.BuildListener;
import de.raltadex.skypvp.commands.BroadcastCommand;
import de.raltadex.skypvp.commands.ClearchatCommand;
import de.raltadex.skypvp.commands.CoinsCommand;
import de.raltadex.skypvp.commands.CraftCommand;
import de.raltadex.skypvp.commands.EcCommand;
import de.raltadex.skypvp.commands.FeedCommand;
import de.raltadex.skypvp.commands.FlyCommand;
import de.raltadex.skypvp.commands.GamemodeCommand;
import de.raltadex.skypvp.commands.GlobalmuteCommand;
import de.raltadex.skypvp.commands.HealCommand;
import de.raltadex.skypvp.commands.HelpCommand;
import de.raltadex.skypvp.commands.KitCommand;
import de.raltadex.skypvp.commands.MsgCommand;
import de.raltadex.skypvp.commands.RangCommand;
import de.raltadex.skypvp.commands.ResetStatsCommand;
import de.raltadex.skypvp.commands.SetSpawnCommand;
import de.raltadex.skypvp.commands.ShopCommand;
import de.raltadex.skypvp.commands.SkyPvPCommand;
import de.raltadex.skypvp.commands.SpawnCommand;
import de.raltadex.skypvp.commands.StatsCommand;
import de.raltadex.skypvp.commands.TeamchatCommand;
import de.raltadex.skypvp.commands.TeamspeakCommand;
import de.raltadex.skypvp.commands.TpCommand;
import de.raltadex.skypvp.commands.WerbungCommand;
import de.raltadex.skypvp.commands.YouTuberCommand;
import de.raltadex.skypvp.kits.KitInventory;
import de.raltadex.skypvp.listener.ChatListener;
import de.raltadex.skypvp.listener.CommandListener;
import de.raltadex.skypvp.listener.DamageListener;
import de.raltadex.skypvp.listener.DeathListener;
import de.raltadex.skypvp.listener.InteractListener;
import de.raltadex.skypvp.listener.JoinListener;
import de.raltadex.skypvp.listener.QuitListener;
import de.raltadex.skypvp.listener.SignChangeListener;
import de.raltadex.skypvp.shop.ShopInventory;
import de.raltadex.skypvp.umfrage.UjaCommand;
import de.raltadex.skypvp.umfrage.UmfrageCommand;
import de.raltadex.skypvp.umfrage.UneinCommand;
import de.raltadex.skypvp.votekick.JaCommand;
import de.raltadex.skypvp.votekick.NeinCommand;
import de.raltadex.skypvp.votekick.VotekickCommand;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Extending JavaPlugin makes Bukkit call onEnable and onDisable, and implementing Listener lets
 * init register this instance for events as well.
 */
public class Main extends JavaPlugin implements Listener{

	/**
	 * Every broadcast in this class starts with prefix. noperms copies prefix once when the class
	 * loads, so reassigning prefix later leaves noperms unchanged, while nocons carries its own
	 * bracketed tag instead.
	 */
	public static String prefix = "§8» §6SkyPvP §8┃ §7";
	public static String noperms = prefix + "Dazu hast du §ckeine Rechte§8!";
	public static String nocons = "§8[§6SkyPvP§8] §7Du musst ein §cSpieler §7sein§8!";
	
	/**
	 * These fields are filled by loadStrings from config.yml and stay null until onEnable has run.
	 */
	public static String servername;
	public static String teamspeakip;
	public static String forum;
	public static String weltname;
	
	public static String message1;
	public static String message2;
	public static String message3;
	
	/**
	 * Minimum subscriber count read from YouTuberMinSubs, which defaults to 100.
	 */
	public static int subs;
	
	public static boolean globalmute = false;
	
	/**
	 * Holds the task id returned by scheduleSyncRepeatingTask in removeItems.
	 */
	Integer counter;
	
	/**
	 * Seconds counter for the item-clear cycle; the task decrements it before any check, so the
	 * first run sees 300.
	 */
	int time = 301;
	
	/**
	 * Static lists that other classes share through Main; they hold the Player objects themselves.
	 */
	public static ArrayList<Player> fly = new ArrayList<>();
	public static ArrayList<Player> build = new ArrayList<>();
	
	public void onEnable() {

		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§8>> §6SkyPvP §7von §6Kaltmond §8| §6Status§8: §aaktiviert§8!");
		Bukkit.getConsoleSender().sendMessage(" ");
		// The order matters: loadConfig fills missing keys before loadStrings reads them, and
		// loadStrings sets message1 to message3 before the timer can broadcast them.
		init(Bukkit.getPluginManager());
		loadConfig();
		loadStrings();
		removeItems();
		// Team names must match the strings sendPrefix looks up exactly, and their two leading
		// digits keep them in rank order when sorted by name.
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		Team owner = sb.registerNewTeam("01Owner");
		Team admin = sb.registerNewTeam("02Admin");
		Team dev = sb.registerNewTeam("03Developer");
		Team srmod = sb.registerNewTeam("04SrMod");
		Team mod = sb.registerNewTeam("05Mod");
		Team sup = sb.registerNewTeam("06Sup");
		Team builder = sb.registerNewTeam("07Builder");
		Team ytber = sb.registerNewTeam("08YouTuber");
		Team premiumplus = sb.registerNewTeam("09Premiumplus");
		Team venix = sb.registerNewTeam("10Venix");
		Team phantom = sb.registerNewTeam("11Phantom");
		Team god = sb.registerNewTeam("12God");
		Team spieler = sb.registerNewTeam("13Spieler");
		// sendPrefix later puts each of these prefixes in front of the player's display name.
		owner.setPrefix("§4Owner §8┃ §7");
		admin.setPrefix("§4Admin §8┃ §7");
		dev.setPrefix("§bDev §8┃ §7");
		srmod.setPrefix("§cSrMod §8┃ §7");
		mod.setPrefix("§cMod §8┃ §7");
		sup.setPrefix("§9Sup §8┃ §7");
		builder.setPrefix("§eBuild §8┃ §7");
		ytber.setPrefix("§5YT §8┃ §7");
		premiumplus.setPrefix("§ePremi+ §8┃ §7");
		venix.setPrefix("§aVenix §8┃ §7");
		phantom.setPrefix("§5Phantom §8┃ §7");
		god.setPrefix("§eGod §8┃ §7");
		spieler.setPrefix("§7");
	}
	
	/**
	 * getCommand returns null for a name not declared in plugin.yml, which would throw here and
	 * stop enabling. Alias pairs such as kit and kits each get a new executor, so they share no
	 * instance state.
	 */
	public void init(PluginManager pm) {
		
		getCommand("spawn").setExecutor(new SpawnCommand());
		getCommand("setspawn").setExecutor(new SetSpawnCommand());
		getCommand("skypvp").setExecutor(new SkyPvPCommand());
		getCommand("coins").setExecutor(new CoinsCommand());
		getCommand("kit").setExecutor(new KitCommand());
		getCommand("kits").setExecutor(new KitCommand());
		getCommand("cc").setExecutor(new ClearchatCommand());
		getCommand("clearchat").setExecutor(new ClearchatCommand());
		getCommand("tc").setExecutor(new TeamchatCommand());
		getCommand("teamchat").setExecutor(new TeamchatCommand());
		getCommand("msg").setExecutor(new MsgCommand());
		getCommand("shop").setExecutor(new ShopCommand());
		getCommand("craft").setExecutor(new CraftCommand());
		getCommand("ec").setExecutor(new EcCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("feed").setExecutor(new FeedCommand());
		getCommand("heal").setExecutor(new HealCommand());
		getCommand("werbung").setExecutor(new WerbungCommand());
		getCommand("stats").setExecutor(new StatsCommand());
		getCommand("resetstats").setExecutor(new ResetStatsCommand());
		getCommand("rang").setExecutor(new RangCommand());
		getCommand("globalmute").setExecutor(new GlobalmuteCommand());
		getCommand("votekick").setExecutor(new VotekickCommand());
		getCommand("ja").setExecutor(new JaCommand());
		getCommand("nein").setExecutor(new NeinCommand());
		getCommand("bc").setExecutor(new BroadcastCommand());
		getCommand("broadcast").setExecutor(new BroadcastCommand());
		getCommand("tp").setExecutor(new TpCommand());
		getCommand("teleport").setExecutor(new TpCommand());
		getCommand("gm").setExecutor(new GamemodeCommand());
		getCommand("gamemode").setExecutor(new GamemodeCommand());
		getCommand("youtuber").setExecutor(new YouTuberCommand());
		getCommand("yt").setExecutor(new YouTuberCommand());
		getCommand("help").setExecutor(new HelpCommand());
		getCommand("ts").setExecutor(new TeamspeakCommand());
		getCommand("teamspeak").setExecutor(new TeamspeakCommand());
		getCommand("build").setExecutor(new BuildCommand());
		getCommand("unein").setExecutor(new UneinCommand());
		getCommand("uja").setExecutor(new UjaCommand());
		getCommand("umfrage").setExecutor(new UmfrageCommand());
		
		pm.registerEvents(new BuildListener(), this);
		pm.registerEvents(new DamageListener(), this);
		pm.registerEvents(new SignChangeListener(), this);
		pm.registerEvents(new InteractListener(), this);
		pm.registerEvents(new CommandListener(), this);
		// The RangCommand registered as a listener is a different object from the RangCommand used
		// as the rang executor.
		pm.registerEvents(new RangCommand(), this);
		pm.registerEvents(new DeathListener(), this);
		pm.registerEvents(new KitInventory(), this);
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new QuitListener(), this);
		pm.registerEvents(new ChatListener(), this);
		pm.registerEvents(new ShopInventory(), this);
		
		pm.registerEvents(this, this);
	}
	
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§8>> §6SkyPvP §7von §6Kaltmond §8| §6Status§8: §cdeaktiviert§8!");
		Bukkit.getConsoleSender().sendMessage(" ");
	}
	
	/**
	 * Static access to the loaded plugin instance, which the scheduler and config APIs need, for
	 * classes that hold no reference to it.
	 */
	public static Plugin getInstance() {
		
		return getPlugin(Main.class);
	}
	
	/**
	 * addDefault together with copyDefaults(true) and saveConfig writes any missing keys into
	 * config.yml while keeping values already there.
	 */
	public void loadConfig() {
		
		getConfig().addDefault("servername", "DeinServer");
		getConfig().addDefault("TeamSpeakIP", "DeinTeamspeak.de");
		getConfig().addDefault("ForumIP", "DeinForum.de");
		getConfig().addDefault("WeltName", "SkyPvP-p");
		// The ampersand to section-sign replacement applies only to these default texts;
		// loadStrings does no such conversion on values an admin edits in.
		getConfig().addDefault("Broadcast.Message1", "Dies ist ein &6Beispiel".replaceAll("&", "§"));
		getConfig().addDefault("Broadcast.Message2", "Dies ist auch ein &6Beispiel".replaceAll("&", "§"));
		getConfig().addDefault("Broadcast.Message3", "Dies ist &ckein &6Beispiel".replaceAll("&", "§"));
		getConfig().addDefault("YouTuberMinSubs", 100);
		getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	/**
	 * This must run after loadConfig so that every key has at least its default; it copies the
	 * values once, so later edits to the file are not picked up here.
	 */
	public void loadStrings() {
		
		servername = getConfig().getString("servername");
		teamspeakip = getConfig().getString("TeamSpeakIP");
		forum = getConfig().getString("ForumIP");
		weltname = getConfig().getString("WeltName");
		message1 = getConfig().getString("Broadcast.Message1");
		message2 = getConfig().getString("Broadcast.Message2");
		message3 = getConfig().getString("Broadcast.Message3");
		subs = getConfig().getInt("YouTuberMinSubs");
	}
	
	/**
	 * Null until onEnable creates it, so sendPrefix must not run before then.
	 */
	public static Scoreboard sb;
	/**
	 * Puts the player on the team for their highest-ranked group, sets their display name to that
	 * team's prefix plus their name, and gives every online player the shared scoreboard.
	 */
	public static void sendPrefix(Player p) {
		String team = "";
		// The first matching group wins, so a player in both Admin and Moderator gets 02Admin; a
		// player in none of the groups falls through to 13Spieler.
		if(PermissionsEx.getUser(p).inGroup("Owner")) {
			team = "01Owner";
		} else if(PermissionsEx.getUser(p).inGroup("Admin")) {
			team = "02Admin";
		} else if(PermissionsEx.getUser(p).inGroup("Developer")) {
			team = "03Developer";
		} else if(PermissionsEx.getUser(p).inGroup("SrModerator")) {
			team = "04SrMod";
		} else if(PermissionsEx.getUser(p).inGroup("Moderator")) {
			team = "05Mod";
		} else if(PermissionsEx.getUser(p).inGroup("Supporter")) {
			team = "06Sup";
		} else if(PermissionsEx.getUser(p).inGroup("Builder")) {
			team = "07Builder";
		} else if(PermissionsEx.getUser(p).inGroup("YouTuber")) {
			team = "08YouTuber";
		} else if(PermissionsEx.getUser(p).inGroup("Premium+")) {
			team = "09Premiumplus";
		} else if(PermissionsEx.getUser(p).inGroup("Venix")) {
			team = "10Venix";
		} else if(PermissionsEx.getUser(p).inGroup("Phantom")) {
			team = "11Phantom";
		} else if(PermissionsEx.getUser(p).inGroup("God")) {
			team = "12God";
		} else {
			team = "13Spieler";
		}
		
		// getTeam returns null for a name not registered in onEnable, so every string assigned
		// above has to match a registered team.
		sb.getTeam(team).addEntry(p.getName());
		p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName());
		// setScoreboard replaces each online player's current board with sb, so everyone sees the
		// team prefixes, including the newly placed player.
		for(Player all : Bukkit.getOnlinePlayers()) {
			all.setScoreboard(sb);
		}
	}
	
	// Ticks once per second; announces and then clears dropped items in the configured world.
	public void removeItems() {
		
		// With delay 0 and period 20 ticks the task runs about once per second. The first clear
		// comes on run 301, about 300 seconds after scheduling, and later clears follow every 301
		// runs.
		counter = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {
				time--;
				// These values mark seconds left before the clear: 270 is 30 seconds into a cycle,
				// while 180 and 60 match the three-minute and one-minute warnings.
				if(time == 270) {
					Bukkit.broadcastMessage(Main.prefix + Main.message1);
				}
				if(time == 180) {
					Bukkit.broadcastMessage(Main.prefix + "Alle auf dem §eBoden liegende Items §7werden in §e3 Minuten §7gelöscht§8!");
				}
				if(time == 90) {
					Bukkit.broadcastMessage(Main.prefix + Main.message2);
				}
				if(time == 60) {
					Bukkit.broadcastMessage(Main.prefix + "Alle auf dem §eBoden liegende Items §7werden in §eeiner Minute §7gelöscht§8!");
				}
				if(time == 14) {
					Bukkit.broadcastMessage(Main.prefix + Main.message3);
				}
				// The 3, 2 and 1 checks give a per-second countdown, with time inserted directly
				// into the text.
				if(time == 3) {
					Bukkit.broadcastMessage(Main.prefix + "Alle auf dem §eBoden liegende Items §7werden in §e" + time + " Sekunden §7gelöscht§8!");
				}
				if(time == 2) {
					Bukkit.broadcastMessage(Main.prefix + "Alle auf dem §eBoden liegende Items §7werden in §e" + time + " Sekunden §7gelöscht§8!");
				}
				if(time == 1) {
					Bukkit.broadcastMessage(Main.prefix + "Alle auf dem §eBoden liegende Items §7werden in §e" + time + " Sekunden §7gelöscht§8!");
				}
				if(time == 0) {
					
					int anzahl = 0;
					
					// Nothing is cleared while the world named by WeltName is not loaded. Only Item
					// entities, meaning dropped stacks, are removed and counted. Mobs, players and
					// other entities stay.
					World welt = Bukkit.getWorld(weltname);
					if(welt != null)
						for(Entity ent : welt.getEntities()) {
							if(ent instanceof Item) {
								ent.remove();
								anzahl++;
							}
						}
					
					// If the world is missing, anzahl stays 0 and the message still goes out,
					// reporting zero items.
					Bukkit.broadcastMessage(Main.prefix + "Alle §eItems §7wurden gelöscht§8! (§e" + anzahl + " Items§8)");
					
					// Resetting to 301 rather than 300 is needed because the next run decrements
					// first, so it again starts the countdown at 300.
					time = 301;
				}
			}
		}, 0, 20);
		
	}

}
