// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/**
 * Carries only the entity, without Bukkit's drop list and dropped experience.
 */
public record EntityDeathEvent(LivingEntity getEntity) {
}
