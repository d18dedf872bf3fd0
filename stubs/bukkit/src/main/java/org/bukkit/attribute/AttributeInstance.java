// Bukkit stand-in.
package org.bukkit.attribute;

public class AttributeInstance {
    /**
     * Every instance starts at 20, whereas Bukkit's base value depends on the attribute and
     * entity.
     */
    private double baseValue = 20;

    public double getBaseValue() { return baseValue; }

    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
}
