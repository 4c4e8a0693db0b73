// Stand-in for Bukkit's org.bukkit.entity.Player (with HumanEntity's members): what the SkyPvP
// plug-ins call on a player. Every Player is a CraftPlayer, which adds the host's actions.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public abstract class Player extends LivingEntity implements OfflinePlayer {

	protected final String name;
	protected final boolean playedBefore;
	protected String displayName;
	protected GameMode gameMode = GameMode.SURVIVAL;
	protected int foodLevel = 20;
	protected boolean allowFlight, flying, dead;
	protected Player killer;
	protected final PlayerInventory inventory = new PlayerInventory();
	protected final Inventory enderChest = new Inventory(27, "container.enderchest");
	protected Inventory openInventory;
	protected Scoreboard scoreboard;
	protected final Set<UUID> hidden = new HashSet<UUID>();
	protected final List<String> messages = new ArrayList<String>();
	protected String title;

	/** A player who logs in; one who played before comes back with the state they left with. */
	protected Player(Server server, String name, UUID id, Player previous) {
		super(server, previous != null ? previous.location : server.getWorld().getSpawnLocation(), id);
		this.name = name;
		this.displayName = name;
		this.playedBefore = previous != null;
		this.scoreboard = server.getScoreboardManager().getMainScoreboard();
		if (previous != null && !previous.dead) {
			maxHealth = previous.maxHealth;
			health = previous.health;
			foodLevel = previous.foodLevel;
			gameMode = previous.gameMode;
			inventory.copyFrom(previous.inventory);
			enderChest.copyFrom(previous.enderChest);
		}
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name == null ? this.name : name;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		server.show(name, message);
	}

	/** An op has every permission; otherwise those granted through PermissionsEx. */
	@Override
	public boolean hasPermission(String permission) {
		return isOp() || PermissionsEx.getUser(this).has(permission);
	}

	@Override
	public boolean isOp() {
		return server.isOp(name);
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/** Creative and spectator may fly; survival and adventure stop flying. */
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		allowFlight = mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR;
		if (!allowFlight)
			flying = false;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean value) {
		allowFlight = value;
		if (!value)
			flying = false;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		if (value && !allowFlight)
			throw new IllegalArgumentException("This player may not fly");
		flying = value;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	/** The stack in the held slot, as it lies in the inventory; null when the hand is empty. */
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/** Opens inv, first closing the inventory open before. */
	public void openInventory(Inventory inv) {
		// Fires no InventoryOpenEvent, so no handler can stop the opening, unlike Bukkit, where
		// cancelling that event keeps the inventory from opening.
		closeInventory();
		openInventory = inv;
		server.show(name + " opens", inv.describe());
	}

	public void openWorkbench(Location location, boolean force) {
		// The location and force arguments are ignored, and each call opens a new 10-slot crafting
		// inventory; Bukkit opens a workbench, with force deciding whether a workbench block must
		// stand at location.
		openInventory(new Inventory(10, "container.crafting"));
	}

	public void closeInventory() {
		Inventory inv = openInventory;
		if (inv == null)
			return;
		openInventory = null;
		server.show(name + " closes", inv.getTitle());
		server.getPluginManager().callEvent(new InventoryCloseEvent(this, inv));
	}

	public void sendTitle(String title, String subtitle) {
		this.title = title + " | " + subtitle;
		server.show(name + " title", this.title);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Location, volume and pitch are ignored; only the sound's name is shown.
		server.show(name + " sound", sound.name());
	}

	public void hidePlayer(Player other) {
		hidden.add(other.getUniqueId());
	}

	public void showPlayer(Player other) {
		hidden.remove(other.getUniqueId());
	}

	public boolean canSee(Player other) {
		return !hidden.contains(other.getUniqueId());
	}

	/** As on a server, a teleport closes the open inventory. */
	@Override
	public boolean teleport(Location to) {
		closeInventory();
		return super.teleport(to);
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	/** What the player types: a command (first PlayerCommandPreprocessEvent) or a chat line. */
	public void chat(String message) {
		if (message.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, message);
			server.getPluginManager().callEvent(event);
			if (!event.isCancelled())
				server.dispatchCommand(this, event.getMessage().substring(1));
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(false, this, message, new HashSet<Player>(server.getOnlinePlayers()));
		server.getPluginManager().callEvent(event);
		if (event.isCancelled())
			return;
		String line;
		try {
			line = String.format(event.getFormat(), getDisplayName(), event.getMessage());
		} catch (RuntimeException e) {
			server.report(e);
			return;
		}
		if (event.getRecipients().containsAll(server.getOnlinePlayers()))
			server.broadcastMessage(line);
		else
			for (Player recipient : event.getRecipients())
				recipient.sendMessage(line);
	}

	public void kickPlayer(String reason) {
		if (!server.getOnlinePlayers().contains(this))
			return;
		server.show(name + " kicked", reason);
		server.quit(this);
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard board) {
		scoreboard = board;
	}

	public Player getKiller() {
		return killer;
	}

	public boolean isDead() {
		return dead;
	}

	/** At 0 the player dies: PlayerDeathEvent, whose message is broadcast. */
	@Override
	public void setHealth(double value) {
		super.setHealth(value);
		if (value > 0 || dead)
			return;
		dead = true;
		closeInventory();
		String message = killer != null ? name + " was slain by " + killer.getName() : name + " died";
		PlayerDeathEvent event = new PlayerDeathEvent(this, message);
		server.getPluginManager().callEvent(event);
		if (event.getDeathMessage() != null && !event.getDeathMessage().isEmpty())
			server.broadcastMessage(event.getDeathMessage());
	}
}
