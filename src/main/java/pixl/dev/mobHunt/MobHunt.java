/*
 * Holds a single boss hunt: start spawns the configured mob at the first world's spawn point, and
 * stop removes it and clears the state. The active flag turns repeated start or stop calls into
 * no-ops, and getBoss gives DeathListener the entity to match deaths against.
 */
package pixl.dev.mobHunt;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class MobHunt {
    private int reward;
    private int health;
    private String name;
    private EntityType type;
    public LivingEntity boss;
    private boolean active = false;

    public MobHunt(int reward, int health, String name, EntityType type) {
        this.reward = reward;
        this.health = health;
        this.name = name;
        this.type = type;
    }

    public void stop() {
        if (!active) {
            return;
        }
        if (boss != null && !boss.isDead()) {
            boss.remove();
        }
        // With boss cleared, later deaths no longer match in DeathListener.
        boss = null;
        active = false;
        Bukkit.broadcastMessage(ChatColor.RED + "The MobHunt has been stopped.");
    }

    public void start() {
        if (active) {
            return;
        }
        World world = Bukkit.getWorlds().get(0);
        active = true;
        // type must be a living entity type, because the spawned entity is cast to LivingEntity.
        boss = (LivingEntity) world.spawnEntity(world.getSpawnLocation(), type);
        boss.setCustomName("§l" + name);
        boss.setCustomNameVisible(true);
        // The maximum is raised first because setHealth throws for a value above the current
        // maximum health.
        boss.getAttribute(Attribute.MAX_HEALTH).setBaseValue(health);
        boss.setHealth(health);
        Bukkit.broadcastMessage(ChatColor.GOLD + name + " has appeared!");
    }

    public LivingEntity getBoss() {
        return boss;
    }
}
