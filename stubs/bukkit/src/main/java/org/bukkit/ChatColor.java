// Bukkit stand-in.
package org.bukkit;

/**
 * Only five colors, unlike Bukkit's full set of chat colors and formats.
 */
public enum ChatColor {
    GREEN, RED, GOLD, YELLOW, WHITE;

    public String toString() { return "\u00a7" + "ac6ef".charAt(ordinal()); }
}
