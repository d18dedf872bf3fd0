// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.attribute.*;

public class LivingEntity {
    private final EntityType type;
    private final Location location;
    private final AttributeInstance maxHealth = new AttributeInstance();
    private String customName;
    private boolean nameVisible;
    private double health = 20;
    private boolean dead;
    private Player killer;

    public LivingEntity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    /**
     * Any attribute gives max health here; Bukkit resolves each attribute.
     */
    public AttributeInstance getAttribute(Attribute attribute) { return maxHealth; }

    public void setCustomName(String customName) { this.customName = customName; }

    /**
     * No check here; Bukkit rejects health below 0 or above the maximum.
     */
    public void setHealth(double health) { this.health = health; }

    public void setCustomNameVisible(boolean nameVisible) { this.nameVisible = nameVisible; }

    public boolean isDead() { return dead; }

    public void remove() { dead = true; }

    public void die(Player killer) {
        this.killer = killer;
        remove();
    }

    public Player getKiller() { return killer; }

    public String toString() {
        return type + " at " + location.x() + "," + location.y() + "," + location.z() + ", name " + customName
                + (nameVisible ? " (shown)" : " (hidden)") + ", health " + health + "/" + maxHealth.getBaseValue() + (dead ? ", dead" : ", alive");
    }
}
