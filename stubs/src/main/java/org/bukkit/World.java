// Stand-in for Bukkit's org.bukkit.World: the one world of the stand-in server, with its spawn,
// its blocks (as far as signs and building go) and its entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.inventory.ItemStack;

public class World {

	private final Server server;
	private final String name;
	private final List<Entity> entities = new ArrayList<Entity>();
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	World(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0.5, 64, 0.5);
	}

	/** The online players in this world, then the dropped items and creatures. */
	public List<Entity> getEntities() {
		List<Entity> all = new ArrayList<Entity>();
		for (Player p : server.getOnlinePlayers())
			if (p.getWorld() == this)
				all.add(p);
		all.addAll(entities);
		return all;
	}

	public LivingEntity spawnCreature(Location loc, CreatureType type) {
		// Any type but PIG_ZOMBIE spawns a Skeleton here.
		LivingEntity creature = type == CreatureType.PIG_ZOMBIE ? new PigZombie(server, loc) : new Skeleton(server, loc);
		entities.add(creature);
		return creature;
	}

	public Item dropItem(Location loc, ItemStack stack) {
		// The stack is ignored, unlike Bukkit's dropItem.
		Item item = new Item(server, loc);
		entities.add(item);
		return item;
	}

	public Block getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		Block block = blocks.get(key);
		if (block == null) {
			block = new Block(this, x, y, z);
			blocks.put(key, block);
		}
		return block;
	}

	/** Host: an entity that is removed leaves the world. */
	public void remove(Entity entity) {
		entities.remove(entity);
	}
}
