package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/** Bukkit API stand-in. */
public class BlockBreakEvent {

	private final Block block;
	private final Player player;
	/**
	 * Starts at 0; Bukkit sets it to the xp the block would drop.
	 */
	private int expToDrop;

	public BlockBreakEvent(Block block, Player player) {
		this.block = block;
		this.player = player;
	}

	public Block getBlock() {
		return block;
	}

	public Player getPlayer() {
		return player;
	}

	public int getExpToDrop() {
		return expToDrop;
	}

	public void setExpToDrop(int exp) {
		expToDrop = exp;
	}
}
