// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;

public class World {
    final List<LivingEntity> entities = new ArrayList<>();

    /**
     * Fixed at 0,64,0, unlike Bukkit.
     */
    public Location getSpawnLocation() { return new Location(0, 64, 0); }

    public LivingEntity spawnEntity(Location location, EntityType type) {
        entities.add(new LivingEntity(type, location));
        return entities.get(entities.size() - 1);
    }
}
