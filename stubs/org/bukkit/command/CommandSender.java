// Server stand-in.
package org.bukkit.command;

public record CommandSender(boolean op, StringBuilder messages) {
    public boolean hasPermission(String name) {
        // Ignores the name, unlike Bukkit's per-permission check.
        return op;
    }

    public void sendMessage(String message) {
        messages.append(message);
    }
}
