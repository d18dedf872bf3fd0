/*
 * Reads the boss settings from config.yml on enable, builds one MobHunt and gives it to the
 * command executor and the death listener.
 */
package pixl.dev.mobHunt.Main;

import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;

import pixl.dev.mobHunt.Commands.Commands;
import pixl.dev.mobHunt.Listeners.DeathListener;
import pixl.dev.mobHunt.MobHunt;

public final class Main extends JavaPlugin {
    private MobHunt mobHunt;

    @Override
    public void onEnable() {
        saveDefaultConfig();

        // Missing numeric keys read as 0, while mob.type must exactly name an EntityType constant
        // or valueOf throws and enabling fails.
        int reward = getConfig().getInt("reward");
        int health = getConfig().getInt("mob.health");
        String name = getConfig().getString("mob.name");
        EntityType type = EntityType.valueOf(getConfig().getString("mob.type"));

        mobHunt = new MobHunt(reward, health, name, type);
        getCommand("mobhunt").setExecutor(new Commands(reward, health, name, type, mobHunt, this));
        getServer().getPluginManager().registerEvents(new DeathListener(mobHunt, reward, name), this);
    }

    @Override
    public void onDisable() {
        // The field is still null if onEnable stopped before creating it.
        if (mobHunt != null) {
            mobHunt.stop();
        }
    }
}
