/*
 * Handles the /mobhunt command and its tab completion by turning subcommands into calls on the
 * shared MobHunt and on the plugin itself. Help text goes to holders of mobhunt.player or
 * mobhunt.admin, while start, spawn, stop and reload run only for mobhunt.admin. Main passes in
 * the same MobHunt that DeathListener watches, so a hunt started here is the one a kill ends
 * there.
 */
package pixl.dev.mobHunt.Commands;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.EntityType;

import pixl.dev.mobHunt.Main.Main;
import pixl.dev.mobHunt.MobHunt;

public class Commands implements CommandExecutor, TabCompleter {
    private int reward;
    private int health;
    private String name;
    private EntityType type;
    private MobHunt mobHunt;
    private Main main;

    public Commands(int reward, int health, String name, EntityType type, MobHunt mobHunt, Main main) {
        this.reward = reward;
        this.health = health;
        this.name = name;
        this.type = type;
        this.mobHunt = mobHunt;
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Help is shown when no argument is given or the first one is help, case ignored; the
        // nested block adds the command list only for mobhunt.admin holders.
        if (sender.hasPermission("mobhunt.player") || sender.hasPermission("mobhunt.admin")) {
            if (args.length < 1 || args[0].equalsIgnoreCase("help")) {
                sender.sendMessage(ChatColor.RED + "===== MOBHUNT =====");
                sender.sendMessage("This is a simple plugin that creates bosses that rewards players for killing them.");
                sender.sendMessage("");
                if (sender.hasPermission("mobhunt.admin")) {
                    sender.sendMessage("------------------------------------------");
                    sender.sendMessage(ChatColor.RED + "===== MOBHUNT COMMANDS ====");
                    sender.sendMessage(ChatColor.YELLOW + "/mobhunt help" + ChatColor.WHITE + " | Lists the commands");
                    sender.sendMessage(ChatColor.YELLOW + "/mobhunt start" + ChatColor.WHITE + " | Starts the hunt");
                    sender.sendMessage(ChatColor.YELLOW + "/mobhunt stop" + ChatColor.WHITE + " | Stops the hunt");
                    sender.sendMessage(ChatColor.YELLOW + "/mobhunt reload" + ChatColor.WHITE + " | Reloads config");
                    sender.sendMessage("------------------------------------------");
                }
            }
        }
        // This check is separate from the help block, so help matches none of these branches and
        // an unknown subcommand does nothing.
        if (sender.hasPermission("mobhunt.admin") && args.length > 0) {
            if (args[0].equalsIgnoreCase("start") || args[0].equalsIgnoreCase("spawn")) {
                // start and spawn are aliases; MobHunt.start ignores the call while a hunt is
                // already active.
                mobHunt.start();
            }
            if (args[0].equalsIgnoreCase("stop")) {
                mobHunt.stop();
            }
            if (args[0].equalsIgnoreCase("reload")) {
                // Reload reads config.yml again, then onDisable stops any running hunt before
                // onEnable builds a fresh MobHunt, executor and listener from the new values.
                main.reloadConfig();
                main.onDisable();
                main.onEnable();
            }
        }
        // Returning true in every case keeps Bukkit from echoing the command's usage message.
        return true;
    }

    @Override
    public ArrayList<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        ArrayList<String> completions = new ArrayList<>();
        // Only the first argument gets suggestions; help is offered only with mobhunt.player, so
        // an admin without that node sees just the four admin words.
        if (args.length == 1) {
            if (sender.hasPermission("mobhunt.player")) {
                completions.add("help");
            }
            if (sender.hasPermission("mobhunt.admin")) {
                completions.add("start");
                completions.add("stop");
                completions.add("reload");
                completions.add("spawn");
            }
        }
        return completions;
    }
}
