// Server stand-in: the source is also its own location.
package io.papermc.paper.command.brigadier;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.CraftWorld;

public record CommandSourceStack(CommandSender getSender, CraftWorld getWorld) {
    public CommandSourceStack getLocation() {
        return this;
    }
}
