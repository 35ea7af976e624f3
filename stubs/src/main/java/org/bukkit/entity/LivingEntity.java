package org.bukkit.entity;

// Stand-in for Bukkit's LivingEntity.
public class LivingEntity {
	final EntityType type;
	final Player killer;
	/**
	 * Bukkit's LivingEntity is an interface with no constructor.
	 */
	public LivingEntity(EntityType type, Player killer) { this.type = type; this.killer = killer; }
	public EntityType getType() { return type; }
	public Player getKiller() { return killer; }
}
