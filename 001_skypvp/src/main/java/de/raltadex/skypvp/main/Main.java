/*
 * Bukkit plugin entry point that wires the SkyPvP server together and holds its global state in
 * static fields that other classes read directly (config strings, the shared scoreboard, the
 * teleport maps, the clearlag counter). onEnable first seeds the join counter in joins.yml, then
 * registers command executors and event listeners, builds one scoreboard with a team per rank,
 * writes config defaults and caches translated strings, and finally starts a once-per-second
 * countdown that removes dropped items. setPrefix depends on the scoreboard created in onEnable.
 * loadStrings depends on the defaults written by loadConfig, so the two must run in that order.
 */
package de.raltadex.skypvp.main;

import de.raltadex.skypvp.commands.BroadcastCommand;
import de.raltadex.skypvp.commands.BuildCommand;
import de.raltadex.skypvp.commands.ClearchatCommand;
import de.raltadex.skypvp.commands.ClearlagCommand;
import de.raltadex.skypvp.commands.CmdwatchCommand;
import de.raltadex.skypvp.commands.CoinsCommand;
import de.raltadex.skypvp.commands.CountdownCommand;
import de.raltadex.skypvp.commands.EcCommand;
import de.raltadex.skypvp.commands.FeedCommand;
import de.raltadex.skypvp.commands.FlyCommand;
import de.raltadex.skypvp.commands.GamemodeCommand;
import de.raltadex.skypvp.commands.GetcompassCommand;
import de.raltadex.skypvp.commands.GiveAllCommand;
import de.raltadex.skypvp.commands.HealCommand;
import de.raltadex.skypvp.commands.IClearchatCommand;
import de.raltadex.skypvp.commands.KitCommand;
import de.raltadex.skypvp.commands.MsgCommand;
import de.raltadex.skypvp.commands.MuelleimerCommand;
import de.raltadex.skypvp.commands.OnlineCommand;
import de.raltadex.skypvp.commands.PremiumplusCommand;
import de.raltadex.skypvp.commands.RandomCommand;
import de.raltadex.skypvp.commands.RangCommand;
import de.raltadex.skypvp.commands.RanginfoCommand;
import de.raltadex.skypvp.commands.ReportCommand;
import de.raltadex.skypvp.commands.SetRanginfoCommand;
import de.raltadex.skypvp.commands.SetShopCommand;
import de.raltadex.skypvp.commands.SetspawnCommand;
import de.raltadex.skypvp.commands.ShopCommand;
import de.raltadex.skypvp.commands.SpawnCommand;
import de.raltadex.skypvp.commands.SpecCommand;
import de.raltadex.skypvp.commands.StatsCommand;
import de.raltadex.skypvp.commands.SudoCommand;
import de.raltadex.skypvp.commands.TeamChatCommand;
import de.raltadex.skypvp.commands.TodeshoeheCommand;
import de.raltadex.skypvp.commands.TpaCommand;
import de.raltadex.skypvp.commands.TpacceptCommand;
import de.raltadex.skypvp.commands.TpahereCommand;
import de.raltadex.skypvp.commands.VanishCommand;
import de.raltadex.skypvp.commands.WartungenCommand;
import de.raltadex.skypvp.commands.YoutuberCommand;
import de.raltadex.skypvp.listener.BuildListener;
import de.raltadex.skypvp.listener.ChatListener;
import de.raltadex.skypvp.listener.CmdwatchListener;
import de.raltadex.skypvp.listener.DamageListener;
import de.raltadex.skypvp.listener.InteractEntity;
import de.raltadex.skypvp.listener.InventoryListener;
import de.raltadex.skypvp.listener.JoinListener;
import de.raltadex.skypvp.listener.KillListener;
import de.raltadex.skypvp.listener.LoginListener;
import de.raltadex.skypvp.listener.MoveListener;
import de.raltadex.skypvp.listener.PingListener;
import de.raltadex.skypvp.listener.QuitListener;
import de.raltadex.skypvp.listener.RespawnListener;
import de.raltadex.skypvp.listener.Teleporter;
import de.raltadex.skypvp.utils.EconomyManager;
import de.raltadex.skypvp.utils.TeleportType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Main extends JavaPlugin implements Listener {

	/**
	 * One scoreboard is created when the plug-in is enabled (the scoreboard manager exists only once
	 * the worlds are loaded) and is shared by all players and all rank teams.
	 */
	static Scoreboard sb;

	public static boolean wartung = false;

	private static EconomyManager manager;

	public static ArrayList<Player> build = new ArrayList<Player>();

	public static Plugin pl;

	/**
	 * Filled by loadStrings, with & turned into the § formatting character, except ip and ts,
	 * which are stored as written. All of them stay null until onEnable reaches loadStrings.
	 */
	public static String prefix, noperms, nocons, usage, motd1, motd2, wmotd1, wmotd2, ts, ip, abos, pabos;

	/**
	 * clearlag counts the seconds left until dropped items are removed. The repeating task lowers
	 * it by one each second and sets it back to 120 after each removal.
	 */
	public static int tod, clearlag, zeit1 = 10, zeit2 = 5;

	public static Sound error = Sound.NOTE_BASS;

	int i = 0;
	int r = 0;
	List<String> newList = new ArrayList<String>();
	/**
	 * Static fields are initialized before instance fields, so cfg is already loaded from
	 * config.yml here. This reads the "broadcast" list as it is on disk when the class is loaded,
	 * or an empty list if the key is missing.
	 */
	List<String> originalList = cfg.getStringList("broadcast");

	public static File file = new File("plugins/SkyPvP", "config.yml");
	File jfile = new File("plugins/SkyPvP", "joins.yml");
	/**
	 * Loaded when the plugin instance is constructed. A missing joins.yml yields an empty
	 * configuration, which onEnable then seeds.
	 */
	FileConfiguration jcfg = YamlConfiguration.loadConfiguration(jfile);
	public static File folder = new File("plugins/", "SkyPvP");

	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public static FileConfiguration mk = YamlConfiguration.loadConfiguration(folder);

	public static Map<UUID, UUID> tpRequest = new HashMap<UUID, UUID>();
	public static Map<UUID, TeleportType> tpType = new HashMap<UUID, TeleportType>();

	public void onEnable() {
		if (jcfg.get("Joins") == null) { //Wenn es "Joins" noch nicht gibt, dann wird es als 0 hinzugefügt.
			jcfg.set("Joins", 0);
			// The counter is saved right away so joins.yml exists on disk before any player joins.
			try {
				jcfg.save(jfile);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

		clearlag = 120;

		manager = new EconomyManager();
		pl = this;
		saveConfig();
		// A missing Wartung.Status key leaves the flag false. Other classes can read and change
		// the flag through the public static field.
		wartung = getConfig().get("Wartung.Status") != null ? getConfig().getBoolean("Wartung.Status") : false;

		getServer().getConsoleSender().sendMessage(" "); 
		getServer().getConsoleSender().sendMessage("\u00A78[\u00A7aSKYPVP\u00A78] \u00A7eDas Plugin wurde erfolgreich \u00A7aaktiviert!");
		getServer().getConsoleSender().sendMessage(" "); 

		// getCommand returns null for any name not declared in plugin.yml, so every name below
		// must be declared there or enabling fails with a NullPointerException. Aliases such as
		// count and cd each get their own executor instance.
		getCommand("gm").setExecutor(new GamemodeCommand());
		getCommand("random").setExecutor(new RandomCommand());
		getCommand("countdown").setExecutor(new CountdownCommand());
		getCommand("count").setExecutor(new CountdownCommand());
		getCommand("cd").setExecutor(new CountdownCommand());
		getCommand("broadcast").setExecutor(new BroadcastCommand());
		getCommand("bc").setExecutor(new BroadcastCommand());
		getCommand("setshop").setExecutor(new SetShopCommand());
		getCommand("report").setExecutor(new ReportCommand());
		getCommand("spec").setExecutor(new SpecCommand());
		getCommand("shop").setExecutor(new ShopCommand());
		getCommand("online").setExecutor(new OnlineCommand());
		getCommand("coins").setExecutor(new CoinsCommand());
		getCommand("build").setExecutor(new BuildCommand());
		getCommand("youtuber").setExecutor(new YoutuberCommand());
		getCommand("youtube").setExecutor(new YoutuberCommand());
		getCommand("yt").setExecutor(new YoutuberCommand());
		getCommand("premiumplus").setExecutor(new PremiumplusCommand());
		getCommand("premium+").setExecutor(new PremiumplusCommand());
		getCommand("pp").setExecutor(new PremiumplusCommand());
		getCommand("premiplus").setExecutor(new PremiumplusCommand());
		getCommand("feed").setExecutor(new FeedCommand());
		getCommand("heal").setExecutor(new HealCommand());
		getCommand("wartungen").setExecutor(new WartungenCommand());
		getCommand("spawn").setExecutor(new SpawnCommand());
		getCommand("setspawn").setExecutor(new SetspawnCommand());
		getCommand("ec").setExecutor(new EcCommand());
		getCommand("enderchest").setExecutor(new EcCommand());
		getCommand("abfall").setExecutor(new MuelleimerCommand());
		getCommand("ranginfo").setExecutor(new RanginfoCommand());
		getCommand("setranginfo").setExecutor(new SetRanginfoCommand());
		getCommand("deathhigh").setExecutor(new TodeshoeheCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("vanish").setExecutor(new VanishCommand());
		getCommand("giveall").setExecutor(new GiveAllCommand());
		getCommand("cmdwatch").setExecutor(new CmdwatchCommand());
		getCommand("rang").setExecutor(new RangCommand());
		getCommand("cc").setExecutor(new ClearchatCommand());
		getCommand("icc").setExecutor(new IClearchatCommand());
		getCommand("stats").setExecutor(new StatsCommand(this));
		getCommand("msg").setExecutor(new MsgCommand());
		getCommand("tc").setExecutor(new TeamChatCommand());
		getCommand("kit").setExecutor(new KitCommand());
		getCommand("clearlag").setExecutor(new ClearlagCommand());
		getCommand("tpa").setExecutor(new TpaCommand());
		getCommand("tpaccept").setExecutor(new TpacceptCommand());
		getCommand("tpahere").setExecutor(new TpahereCommand());
		getCommand("getcompass").setExecutor(new GetcompassCommand());
		getCommand("sudo").setExecutor(new SudoCommand());

		PluginManager pm = Bukkit.getPluginManager();

		pm.registerEvents(new ChatListener(), this);
		pm.registerEvents(new JoinListener(this), this);
		pm.registerEvents(new InteractEntity(), this);
		pm.registerEvents(new InventoryListener(), this);
		pm.registerEvents(new LoginListener(), this);
		pm.registerEvents(new PingListener(), this);
		pm.registerEvents(new QuitListener(), this);
		pm.registerEvents(new BuildListener(), this);
		pm.registerEvents(new MoveListener(this), this);
		pm.registerEvents(new RespawnListener(), this);
		pm.registerEvents(new DamageListener(), this);
		pm.registerEvents(new CmdwatchListener(), this);
		pm.registerEvents(new KillListener(this), this);
		pm.registerEvents(this, this);
		pm.registerEvents(new Teleporter(), this);

		// Turns each broadcast line's & codes into § codes. For example "&aHi" becomes "§aHi".
		for (String s : this.originalList) {
			this.newList.add(s.replace("&", "\u00A7"));   
		} 

		if (!folder.exists()) {
			try {
				folder.mkdir();
			} catch (SecurityException e) {
			}
		}
		// Only a missing config.yml is created. In that case the static cfg is reloaded from the
		// new, empty file. An existing file is left as it is.
		if (!file.exists())
			try {
				file.createNewFile();
				cfg = YamlConfiguration.loadConfiguration(file);

				cfg.options().copyDefaults(true);

				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		// Team names start with a zero-padded number, so sorting the names alphabetically gives
		// rank order. For example, "00009Premiumplus" sorts before "00010Premium", which would not
		// hold with "9" and "10".
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		sb.registerNewTeam("00000Owner");
		sb.registerNewTeam("00001Admin");
		sb.registerNewTeam("00002Dev");
		sb.registerNewTeam("00003SrMod");
		sb.registerNewTeam("00004Mod");
		sb.registerNewTeam("00005Builder");
		sb.registerNewTeam("00006Sup");
		sb.registerNewTeam("00007TSup");
		sb.registerNewTeam("00008YouTuber");
		sb.registerNewTeam("00009Premiumplus");
		sb.registerNewTeam("00010Premium");
		sb.registerNewTeam("00011Prime");
		sb.registerNewTeam("00012Spieler");

		// In 1.8 a team prefix may hold at most 16 characters. The longest here reach exactly
		// that: "Premium " and "Spieler " are 8 characters, plus three two-character colour codes
		// and "│ ", giving 16.
		sb.getTeam("00000Owner").setPrefix("\u00A74Owner \u00A78\u2502 \u00A77");
		sb.getTeam("00001Admin").setPrefix("\u00A74Admin \u00A78\u2502 \u00A77");
		sb.getTeam("00002Dev").setPrefix("\u00A7bDev \u00A78\u2502 \u00A77");
		sb.getTeam("00003SrMod").setPrefix("\u00A7cSrMod \u00A78\u2502 \u00A77");
		sb.getTeam("00004Mod").setPrefix("\u00A7cMod \u00A78\u2502 \u00A77");
		sb.getTeam("00005Builder").setPrefix("\u00A7eBuilder \u00A78\u2502 \u00A77");
		sb.getTeam("00006Sup").setPrefix("\u00A79Sup \u00A78\u2502 \u00A77");
		sb.getTeam("00007TSup").setPrefix("\u00A79TSup \u00A78\u2502 \u00A77");
		sb.getTeam("00008YouTuber").setPrefix("\u00A75YT \u00A78\u2502 \u00A77");
		sb.getTeam("00009Premiumplus").setPrefix("\u00A7eP+ \u00A78\u2502 \u00A77");
		sb.getTeam("00010Premium").setPrefix("\u00A76Premium \u00A78\u2502 \u00A77");
		sb.getTeam("00011Prime").setPrefix("\u00A7cPrime \u00A78\u2502 \u00A77");
		sb.getTeam("00012Spieler").setPrefix("\u00A7aSpieler \u00A78\u2502 \u00A77");
		Bukkit.getPluginManager().registerEvents(this, this);

		// loadConfig must come first. Without the defaults it writes, the getString calls in
		// loadStrings could return null on a fresh config.
		loadConfig();
		loadStrings();

		// Clearlag-Countdown, läuft jede Sekunde
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){

			@Override
			public void run() {
				// The task first runs 20 ticks after enabling and then every 20 ticks, roughly
				// once a second. The first run takes 120 down to 119, so the 120-second notice is
				// not shown at startup. Warnings follow at 60, 30, 10, 5, 3, 2 and 1.
				--clearlag; 
				// At zero, items are removed and the counter is set back to 120. Because of that
				// reset, the clearlag == 120 check below fires in this same run and announces the
				// next cycle straight away.
				if(clearlag == 0) {
					for (Player all : Bukkit.getOnlinePlayers()) {  
						// Items are scanned per online player's world. A world holding several
						// players is scanned once per player, and worlds with no players online
						// are not cleared.
						for (Entity ent : Bukkit.getWorld(all.getWorld().getName()).getEntities()) {   
							if (ent instanceof Item) {  
								ent.remove();
							}
						}
						all.playSound(all.getLocation(), Main.error, 20.0F, 20.0F);  
					}  
					Bukkit.broadcastMessage(prefix + "Alle Items auf dem Boden wurden \u00A7agel\u00F6scht\u00A77!"); 
					clearlag = 120;  
				}  
				if(clearlag == 120) {
					Bukkit.broadcastMessage(prefix + "In " + "\u00A7a" + clearlag + " Sekunden \u00A77werden alle Items auf dem Boden gel\u00F6scht!");  
					for (Player all : Bukkit.getOnlinePlayers()) {  
						all.playSound(all.getLocation(), Main.error, 20.0F, 20.0F);  
					}  
				} 
				if(clearlag == 60) {
					Bukkit.broadcastMessage(prefix + "In " + "\u00A7a" + clearlag + " Sekunden \u00A77werden alle Items auf dem Boden gel\u00F6scht!");  
					for (Player all : Bukkit.getOnlinePlayers()) {  
						all.playSound(all.getLocation(), Main.error, 20.0F, 20.0F);  
					}  
				}  
				if(clearlag == 30) {
					Bukkit.broadcastMessage(prefix + "In " + "\u00A7a" + clearlag + " Sekunden \u00A77werden alle Items auf dem Boden gel\u00F6scht!");  
					for (Player all : Bukkit.getOnlinePlayers()) {  
						all.playSound(all.getLocation(), Main.error, 20.0F, 20.0F);  
					}  
				}  
				if(clearlag == 10) {
					Bukkit.broadcastMessage(prefix + "In " + "\u00A7a" + clearlag + " Sekunden \u00A77werden alle Items auf dem Boden gel\u00F6scht!");  
					for (Player all : Bukkit.getOnlinePlayers()) {  
						all.playSound(all.getLocation(), Main.error, 20.0F, 20.0F);  
					}  
				} 
				if(clearlag == 5) {
					Bukkit.broadcastMessage(prefix + "In " + "\u00A7a" + clearlag + " Sekunden \u00A77werden alle Items auf dem Boden gel\u00F6scht!");  
					for (Player all : Bukkit.getOnlinePlayers()) {  
						all.playSound(all.getLocation(), Main.error, 20.0F, 20.0F);  
					}  
				}   
				if(clearlag == 3) {
					Bukkit.broadcastMessage(prefix + "In " + "\u00A7a" + clearlag + " Sekunden \u00A77werden alle Items auf dem Boden gel\u00F6scht!");  
					for (Player all : Bukkit.getOnlinePlayers()) {  
						all.playSound(all.getLocation(), Main.error, 20.0F, 20.0F);  
					}  
				}  
				if(clearlag == 2) {
					Bukkit.broadcastMessage(prefix + "In " + "\u00A7a" + clearlag + " Sekunden \u00A77werden alle Items auf dem Boden gel\u00F6scht!");  
					for (Player all : Bukkit.getOnlinePlayers()) {  
						all.playSound(all.getLocation(), Main.error, 20.0F, 20.0F);  
					}  
				}  
				// The one-second notice uses its own wording instead of inserting the number.
				if(clearlag == 1) {
					Bukkit.broadcastMessage(prefix + "In " + "\u00A7a" + "einer Sekunde " + "\u00A77werden alle Items auf dem Boden gel\u00F6scht!");  
					for (Player all : Bukkit.getOnlinePlayers()) {  
						all.playSound(all.getLocation(), Main.error, 20.0F, 20.0F);  
					}  
					return;
				}   
			}
		}, 20, 20);
	}

	public void onDisable() {
		// After this, getPlugin returns null.
		pl = null;
		getServer().getConsoleSender().sendMessage(" "); 
		getServer().getConsoleSender().sendMessage("\u00A78[\u00A7aSKYPVP\u00A78] \u00A7eDas Plugin wurde erfolgreich \u00A7cdeaktiviert!");
		getServer().getConsoleSender().sendMessage(" "); 
	}

	public static Plugin getPlugin()
	{
		return pl;
	}

	/**
	 * Places the message inside a JSON text literal, so it is shown as one plain text component
	 * with its § codes.
	 */
	public static void sendActionBar(Player p, String message) {

		IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + message + "\"}");

		// Position byte 2 makes the client show the chat component above the hotbar instead of in
		// the chat window.
		PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte)2);

		((CraftPlayer) p).getHandle().playerConnection.sendPacket(ppoc);

	}

	public static EconomyManager getEconomyManager() {
		return manager;
	}

	/**
	 * The permission checks run from the top down, so the first match wins. For example, a player
	 * with both skypvp.admin and skypvp.sup joins 00001Admin. The Owner, Builder, TSup,
	 * Premiumplus and Prime teams are never assigned by this method.
	 */
	public static void setPrefix(Player p) {
		String team = "";

		if (p.hasPermission("skypvp.admin")) team = "00001Admin"; else
			if (p.hasPermission("skypvp.dev")) team = "00002Dev"; else
				if (p.hasPermission("skypvp.SrMod")) team = "00003SrMod"; else
					if (p.hasPermission("skypvp.Mod")) team = "00004Mod"; else
						if (p.hasPermission("skypvp.YouTuber")) team = "00008YouTuber"; else
							if (p.hasPermission("skypvp.sup")) team = "00006Sup"; else
								if (p.hasPermission("skypvp.premium")) team = "00010Premium"; else
									if (p.hasPermission("skypvp.spieler")) team = "00012Spieler";

		// A player with none of the listed permissions joins no team and gets no prefix.
		if (!team.isEmpty())
			sb.getTeam(team).addPlayer(p);

		// Every online player is given the shared scoreboard, so players who are already online
		// also see the newly assigned player's prefix.
		for (Player all : Bukkit.getOnlinePlayers())
			all.setScoreboard(sb);
	}

	@SuppressWarnings("rawtypes")
	public static void Tab(Player p, String header, String footer) {

		// Null header or footer values become empty text so the JSON stays valid.
		if (header == null)
			header = "";
		if (footer == null)
			footer = "";
		PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
		IChatBaseComponent Title = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header + "\"}");
		IChatBaseComponent Foot = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer + "\"}");
		// This constructor sets only the header component.
		PacketPlayOutPlayerListHeaderFooter HeaderPacket = new PacketPlayOutPlayerListHeaderFooter(Title);
		try
		{
			// The footer is written into the packet's private field "b" through reflection.
			Field field = HeaderPacket.getClass().getDeclaredField("b");
			field.setAccessible(true);
			field.set(HeaderPacket, Foot);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			// The packet is sent in finally, so if the reflection fails the header still arrives
			// with no footer.
			connection.sendPacket(HeaderPacket);
		}
	}

	private void loadConfig() {
		// addDefault only registers fallback values. copyDefaults(true) then copies each missing
		// key into the file while keeping values that are already set.
		getConfig().options().header("### SkyPvP Config von Nordlicht ###");

		getConfig().addDefault("prefix", "&8\u00BB \u00A7aSkyPvP &8\u2502 &7");
		getConfig().addDefault("ServerIP", "DeinServer.de");
		getConfig().addDefault("TeamSpeakIP", "DeinTeamspeak.de");
		getConfig().addDefault("nopermissions", "%prefix% &cDazu hast du keine Rechte!");
		getConfig().addDefault("noconsole", "&8[&aSKYPVP&8] &cDu musst ein Spieler sein!");
		getConfig().addDefault("MOTD.normal.line1", "&8\u00BB &aServer.de &8\u2502 \u00A77Dein SkyPvP Server! &8\u2502 &a1.8.8");
		getConfig().addDefault("MOTD.normal.line2", "&8\u27A5 &a&lColle Events und R\u00E4nge!");
		getConfig().addDefault("MOTD.wartungen.line1", "&8\u00BB &aServer.de &8\u2502 &7Dein SkyPvP Server! &8\u2502 &a1.8.8");
		getConfig().addDefault("MOTD.wartungen.line2", "&8\u27A5 &4&lWartungen!");
		getConfig().addDefault("YouTuberAbonnenten", 200);
		getConfig().addDefault("Premium+Abonnenten", 100);

		getConfig().options().copyDefaults(true);
		// Saving writes the merged keys to config.yml, and reloading re-reads the file so that
		// getConfig reflects exactly what is on disk.
		saveConfig();
		reloadConfig();
	}

	private void loadStrings() {
		// The prefix is translated first because the %prefix% replacements below insert the
		// already translated value.
		prefix = getConfig().getString("prefix").replaceAll("&", "\u00A7");
		ip = getConfig().getString("ServerIP");
		ts = getConfig().getString("TeamSpeakIP");

		// With the default value, "%prefix% &cDazu..." becomes the translated prefix followed by "
		// §cDazu...".
		noperms = getConfig().getString("nopermissions").replaceAll("&", "\u00A7").replaceAll("%prefix%", prefix);
		nocons = getConfig().getString("noconsole").replaceAll("&", "\u00A7").replaceAll("%prefix%", prefix);
		motd1 = getConfig().getString("MOTD.normal.line1").replaceAll("&", "\u00A7");
		motd2 = getConfig().getString("MOTD.normal.line2").replaceAll("&", "\u00A7");
		wmotd1 = getConfig().getString("MOTD.wartungen.line1").replaceAll("&", "\u00A7");
		wmotd2 = getConfig().getString("MOTD.wartungen.line2").replaceAll("&", "\u00A7");
		// These defaults are integers, and getString returns them as text. For example, 200 is
		// read as "200".
		abos = getConfig().getString("YouTuberAbonnenten");
		pabos = getConfig().getString("Premium+Abonnenten");
	}
}
