/*
 * Lists the mobs whose death xp is read from the config, each holding its Bukkit EntityType name
 * as a string so a dead entity's type can be matched ignoring case.
 */
package entity.type;

import org.bukkit.entity.EntityType;

/**
 * Enum storing all the entities that can give xp
 * 
 *
 */
public enum EntityTypes {
	
	ZOMBIE(EntityType.ZOMBIE.toString()),
	SKELETON(EntityType.SKELETON.toString()),
	SPIDER(EntityType.SPIDER.toString()),
	CREEPER(EntityType.CREEPER.toString()),
	ENDERMAN(EntityType.ENDERMAN.toString()),
	SLIME(EntityType.SLIME.toString()),
	/**
	 * Holds the name of CAVE_SPIDER, so matching uses that name, not this constant's own.
	 */
	CAVESPIDER(EntityType.CAVE_SPIDER.toString()),
	GUARDIAN(EntityType.GUARDIAN.toString());
	
	private String entityName;
	
	private EntityTypes(String entityName) {
		this.entityName = entityName;
	}

	public String getEntityName() {
		return entityName;
	}
}
