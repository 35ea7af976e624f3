package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

// Stand-in for Bukkit's EntityDeathEvent.
public class EntityDeathEvent {
	final LivingEntity entity;
	/**
	 * Bukkit's constructor also needs the drops list.
	 */
	public EntityDeathEvent(LivingEntity entity) { this.entity = entity; }
	public LivingEntity getEntity() { return entity; }
}
