// Stand-in for Bukkit's org.bukkit.block.BlockState: a snapshot of a block.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {

	protected final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public Material getType() {
		return block.getType();
	}

	/** Writes the snapshot back to the block. */
	public boolean update() {
		return true;
	}
}
