// Stand-in for Bukkit's org.bukkit.block.Sign: the state of a sign block, its four lines.
package org.bukkit.block;

public class Sign extends BlockState {

	private final String[] lines;

	Sign(Block block) {
		super(block);
		this.lines = block.lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	@Override
	public boolean update() {
		System.arraycopy(lines, 0, block.lines, 0, 4);
		return true;
	}
}
