// Bukkit stand-in.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface, this class loads the plugin named in plugin.yml and
 * enables it itself.
 */
public class Server {
    final List<World> worlds = List.of(new World());
    final CommandSender console = new CommandSender("CONSOLE", null);
    public final Map<Object, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;

    public Server(File jar) throws Exception {
        Bukkit.server = this;
        var loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<?, ?> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
        ((Map<?, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(jar.getAbsoluteFile().getParent(), (String) yml.get("name")));
        try {
            plugin.onEnable();
        } catch (Exception e) {
            System.out.println("Error occurred while enabling " + yml.get("name") + ": " + e);
            plugin.onDisable();
        }
    }

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * A leading joined-player name sets the sender; join, list, kill, tab and stop act here, and
     * any other line is dispatched as a command.
     */
    public void run(String line) throws Exception {
        var words = new ArrayList<>(List.of(line.split("\\s+")));
        var sender = players.containsKey(words.get(0)) ? players.get(words.remove(0)) : console;
        var rest = words.subList(Math.min(2, words.size()), words.size());
        var entities = worlds.get(0).entities;
        switch (words.get(0)) {
            case "join" -> players.put(words.get(1), new Player(words.get(1), rest));
            case "list" -> entities.forEach(e -> System.out.println("#" + (entities.indexOf(e) + 1) + " " + e));
            case "kill" -> {
                var entity = entities.get(Integer.parseInt(words.get(1)) - 1);
                entity.die(rest.isEmpty() ? null : players.get(rest.get(0)));
                pluginManager.callEvent(new EntityDeathEvent(entity));
            }
            case "tab" -> {
                var command = commands.get(words.get(1));
                System.out.println(((TabCompleter) command.getExecutor()).onTabComplete(sender, command, words.get(1), rest.toArray(new String[0])));
            }
            case "stop" -> plugin.onDisable();
            default -> Bukkit.dispatchCommand(sender, String.join(" ", words));
        }
    }

    public static void main(String[] args) throws Exception {
        var server = new Server(new File(args[0]));
        var in = new Scanner(System.in);
        for (String line = ""; !line.equals("stop") && in.hasNextLine(); ) {
            line = in.nextLine().trim();
            try {
                server.run(line);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }
}
