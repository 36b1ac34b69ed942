package org.bukkit.entity;

/** Bukkit API stand-in. */
public enum EntityType {
	/**
	 * Only nine types here; Bukkit's enum has many more.
	 */
	ZOMBIE, SKELETON, SPIDER, CREEPER, ENDERMAN, SLIME, CAVE_SPIDER, GUARDIAN, PIG
}
