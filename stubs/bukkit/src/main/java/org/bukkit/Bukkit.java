// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;

public final class Bukkit {
    static Server server;

    public static List<World> getWorlds() { return server.worlds; }

    public static void broadcastMessage(String message) { System.out.println("[Broadcast] " + message); }

    /**
     * Returns nothing here, unlike Bukkit, which returns whether a command was found.
     */
    public static void dispatchCommand(CommandSender sender, String line) {
        System.out.println(sender.getName() + " issued server command: /" + line);
        String[] words = line.split(" ");
        Command command = server.commands.get(words[0]);
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static CommandSender getConsoleSender() { return server.console; }
}
