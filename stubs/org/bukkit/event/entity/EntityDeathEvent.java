package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

/** Bukkit API stand-in. */
public class EntityDeathEvent {

	private final LivingEntity entity;
	/**
	 * Starts at 0; Bukkit sets it to the entity's normal xp drop.
	 */
	private int droppedExp;

	public EntityDeathEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public EntityType getEntityType() {
		return entity.getType();
	}

	public int getDroppedExp() {
		return droppedExp;
	}

	public void setDroppedExp(int exp) {
		droppedExp = exp;
	}
}
