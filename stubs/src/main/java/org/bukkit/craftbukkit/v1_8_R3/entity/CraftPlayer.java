// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer: every Player is
// one. getHandle() gives the server's EntityPlayer; the rest is the host's side of a player: what
// a client does (clicks, moves, signs...) and what it has been shown.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

public class CraftPlayer extends Player {

	private final EntityPlayer handle = new EntityPlayer(this);
	private final Inventory crafting = new Inventory(5, "container.crafting");
	private String actionBar, tabHeader, tabFooter;

	public CraftPlayer(Server server, String name, UUID id, Player previous) {
		super(server, name, id, previous);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	// ---- what the player has been shown

	/** Every chat line the player got, in order. */
	public List<String> getMessages() {
		return Collections.unmodifiableList(messages);
	}

	/** A broadcast line: kept, as the server prints it once for everyone. */
	public void receive(String message) {
		messages.add(message);
	}

	public String getTitle() {
		return title;
	}

	public void showActionBar(String text) {
		actionBar = text;
		server.show(name + " actionbar", text);
	}

	public String getActionBar() {
		return actionBar;
	}

	public void showTab(String header, String footer) {
		tabHeader = header;
		tabFooter = footer;
		server.show(name + " tab", header + " | " + footer);
	}

	public String getTabHeader() {
		return tabHeader;
	}

	public String getTabFooter() {
		return tabFooter;
	}

	/** The inventory the player has open, or null. */
	public Inventory getOpenInventory() {
		// Bukkit's getOpenInventory gives an InventoryView, never null (the crafting view when
		// nothing is open); this gives the Inventory or null.
		return openInventory;
	}

	/** The sidebar: its title, then each line as "score entry", highest first. */
	public List<String> getSidebar() {
		Objective objective = scoreboard == null ? null : scoreboard.getObjective(DisplaySlot.SIDEBAR);
		if (objective == null)
			return handle.playerConnection.getSidebar();
		List<String> lines = new ArrayList<String>();
		lines.add(objective.getDisplayName());
		for (Map.Entry<String, Integer> line : byScore(objective.getScores()))
			lines.add(line.getValue() + " " + line.getKey());
		return lines;
	}

	public static List<Map.Entry<String, Integer>> byScore(Map<String, Integer> scores) {
		List<Map.Entry<String, Integer>> lines = new ArrayList<Map.Entry<String, Integer>>(new TreeMap<String, Integer>(scores).entrySet());
		Collections.sort(lines, (a, b) -> b.getValue() - a.getValue());
		return lines;
	}

	// ---- what the player does

	public void quit() {
		server.quit(this);
	}

	/**
	 * A click on raw slot rawSlot of the open view: the open inventory, then the player's own; a
	 * negative slot is outside the window. As on a server, an empty slot gives an AIR stack and a
	 * click outside gives no item.
	 */
	public void click(int rawSlot) {
		Inventory top = openInventory != null ? openInventory : crafting;
		Inventory clicked = rawSlot < 0 ? null : rawSlot < top.getSize() ? top : inventory;
		int slot = clicked == inventory ? own(rawSlot - top.getSize()) : rawSlot;
		ItemStack current = null;
		if (clicked != null) {
			current = clicked.getItem(slot);
			if (current == null)
				current = new ItemStack(Material.AIR, 0);
		}
		InventoryClickEvent event = new InventoryClickEvent(this, top, rawSlot, slot, current);
		server.getPluginManager().callEvent(event);
		// an uncancelled click takes the stack out of the open inventory, as a shift-click does
		if (!event.isCancelled() && clicked == openInventory && current != null && openInventory.getItem(slot) == current) {
			openInventory.setItem(slot, null);
			inventory.addItem(current);
		}
	}

	/** The held stack, null for an empty hand (as PlayerInteractEvent gets it). */
	private ItemStack held() {
		return inventory.getItem(inventory.getHeldItemSlot());
	}

	private static int own(int index) {
		return index < 27 ? index + 9 : index - 27;
	}

	public void hold(int slot) {
		inventory.setHeldItemSlot(slot);
	}

	/** A right-click into the air, with the held item. */
	public void interactAir() {
		server.getPluginManager().callEvent(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR, held(), null));
	}

	/** A right-click on the block at x y z, with the held item. */
	public void interactBlock(int x, int y, int z) {
		Block block = getWorld().getBlockAt(x, y, z);
		server.getPluginManager().callEvent(new PlayerInteractEvent(this, Action.RIGHT_CLICK_BLOCK, held(), block));
	}

	/** A right-click on the entity whose custom name, without colour codes, is customName. */
	public void interactEntity(String customName) {
		for (Entity entity : getWorld().getEntities())
			if (entity.getCustomName() != null && entity.getCustomName().replaceAll("\u00A7.", "").trim().equalsIgnoreCase(customName.trim())) {
				server.getPluginManager().callEvent(new PlayerInteractAtEntityEvent(this, entity));
				return;
			}
		server.show("error", "no entity named " + customName);
	}

	/** The player writes the four lines on a sign at x y z, which then stands there. */
	public void writeSign(int x, int y, int z, String[] lines) {
		Block block = getWorld().getBlockAt(x, y, z);
		SignChangeEvent event = new SignChangeEvent(this, lines);
		server.getPluginManager().callEvent(event);
		if (event.isCancelled())
			return;
		// A server fires SignChangeEvent for a sign already standing; here the block becomes a
		// sign post only after the event, and only if it is not cancelled.
		block.setType(Material.SIGN_POST);
		org.bukkit.block.Sign sign = (org.bukkit.block.Sign) block.getState();
		for (int i = 0; i < 4; i++)
			sign.setLine(i, event.getLine(i));
		sign.update();
	}

	public void breakBlock(int x, int y, int z) {
		Block block = getWorld().getBlockAt(x, y, z);
		BlockBreakEvent event = new BlockBreakEvent(this);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled())
			block.setType(Material.AIR);
	}

	/** Places the held block (stone with none) at x y z; a cancelled place is undone. */
	public void placeBlock(int x, int y, int z) {
		Block block = getWorld().getBlockAt(x, y, z);
		Material before = block.getType();
		ItemStack held = held();
		block.setType(held != null ? held.getType() : Material.STONE);
		BlockPlaceEvent event = new BlockPlaceEvent(this);
		server.getPluginManager().callEvent(event);
		if (event.isCancelled())
			block.setType(before);
	}

	/** A step to x y z: PlayerMoveEvent, during which getLocation() is still where it started. */
	public void moveTo(double x, double y, double z) {
		Location to = new Location(getWorld(), x, y, z, location.getYaw(), location.getPitch());
		PlayerMoveEvent event = new PlayerMoveEvent(this, to);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled())
			location = event.getTo().clone();
	}

	/** Damage by cause, from attacker when not null; at 0 health the player dies. */
	public void damage(EntityDamageEvent.DamageCause cause, double amount, Entity attacker) {
		if (dead)
			return;
		EntityDamageEvent event = attacker == null ? new EntityDamageEvent(this, cause, amount) : new EntityDamageByEntityEvent(this, cause, amount);
		server.getPluginManager().callEvent(event);
		if (event.isCancelled())
			return;
		if (attacker instanceof Player)
			killer = (Player) attacker;
		setHealth(Math.max(0, health - event.getDamage()));
	}

	/** Dies at once, killed by killer when not null. */
	public void kill(Player killer) {
		if (killer != null)
			this.killer = killer;
		setHealth(0);
	}

	/** Back from the death screen, at the world's spawn. */
	public void respawn() {
		if (!dead)
			return;
		dead = false;
		killer = null;
		health = maxHealth;
		foodLevel = 20;
		// Always the world's spawn; Bukkit uses the player's bed spawn when one is set.
		location = getWorld().getSpawnLocation();
	}

	/** Drops a stack of material at the player's feet. */
	public void drop(Material material, int amount) {
		getWorld().dropItem(getLocation(), new ItemStack(material, amount));
	}

	/** The player's state, one line each. */
	public String look() {
		StringBuilder s = new StringBuilder();
		s.append("health ").append(health).append('/').append(maxHealth).append(dead ? " (dead)" : "").append(", food ").append(foodLevel)
				.append(", ").append(gameMode).append(", flight ").append(allowFlight ? (flying ? "flying" : "allowed") : "off").append('\n');
		s.append("location ").append(location).append('\n');
		ItemStack held = held();
		s.append("held ").append(inventory.getHeldItemSlot()).append(": ").append(held == null ? "nothing" : Inventory.describe(held)).append('\n');
		s.append("inventory ").append(inventory.describe()).append('\n');
		s.append("open ").append(openInventory == null ? "nothing" : openInventory.describe()).append('\n');
		s.append("sidebar ").append(getSidebar()).append('\n');
		s.append("tab ").append((tabHeader + " | " + tabFooter).replace("\n", "\\n"));
		return s.toString();
	}
}
