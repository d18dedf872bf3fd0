/*
 * Ends the hunt when the current boss dies, and pays and announces the player who killed it.
 */
package pixl.dev.mobHunt.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

import pixl.dev.mobHunt.MobHunt;

public class DeathListener implements Listener {
    private final MobHunt mobHunt;
    private int reward;
    private String name;

    public DeathListener(MobHunt mobHunt, int reward, String name) {
        this.mobHunt = mobHunt;
        this.reward = reward;
        this.name = name;
    }

    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        // This is a reference comparison with the live boss; while no hunt is active, getBoss
        // returns null, so every death returns here.
        if (e.getEntity() != mobHunt.getBoss()) {
            return;
        }

        Player p = e.getEntity().getKiller();

        if (p != null) {
            // GIVE REWARD
            p.sendMessage(ChatColor.GREEN + "You have killed " + name + "!");
            // The payout runs as the console so the killer needs no permission, and it depends on
            // an eco give command existing on the server.
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + reward);
            Bukkit.broadcastMessage(ChatColor.GOLD + p.getName() + " has defeated " + name + "!");
        }

        // This is also reached when the boss dies without a player killer, ending the hunt with no
        // reward.
        mobHunt.stop();
    }
}
