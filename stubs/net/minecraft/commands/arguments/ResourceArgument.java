// Server stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.core.Holder;

public class ResourceArgument {
    /**
     * Checks a plain list of names, not a Minecraft registry.
     */
    public static ArgumentType<Object> resource(List<String> lookup, String registry) {
        return reader -> {
            var key = reader.next();
            if (!key.contains(":")) {
                key = "minecraft:" + key;
            }
            if (!lookup.contains(key)) {
                throw new CommandSyntaxException("Unknown " + registry + " " + key);
            }
            return new Holder.Reference<>(key);
        };
    }
}
