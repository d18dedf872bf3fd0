// Bukkit stand-in.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
    private final String name;
    private final List<String> permissions;

    public CommandSender(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() { return name; }

    /**
     * Null grants all; plugin.yml permission defaults are ignored.
     */
    public boolean hasPermission(String permission) { return permissions == null || permissions.contains(permission); }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
