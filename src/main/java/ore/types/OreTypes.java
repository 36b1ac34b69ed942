/*
 * Lists the block materials whose break xp is read from the config, each holding its Bukkit
 * Material name; a broken block matches when its type name equals one of these, ignoring case.
 */
package ore.types;

import org.bukkit.Material;

/**
 * Enum class storing every ore type that will give extra XP when mined.
 *
 */
public enum OreTypes {
	
	IRON(Material.IRON_ORE.toString()),
	GOLD(Material.GOLD_ORE.toString()),
	COAL(Material.COAL_ORE.toString()),
	DIAMOND(Material.DIAMOND_ORE.toString()),
	GLOWINGREDSTONE(Material.GLOWING_REDSTONE_ORE.toString()),
	REDSTONE(Material.REDSTONE_ORE.toString()),
	EMERALD(Material.EMERALD_ORE.toString()),
	/**
	 * Not an ore, but it is looked up the same way, as a min and max pair in the config.
	 */
	MOBSPAWNER(Material.MOB_SPAWNER.toString()),
	LAPIS(Material.LAPIS_ORE.toString()),
	QUARTZ(Material.QUARTZ_ORE.toString());
	
	private String oreName;
	
	private OreTypes(String oreName) {
		this.oreName = oreName;
	}
	
	public String getOreName() {
		return oreName;
	}
	
}
