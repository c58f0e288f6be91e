// Server stand-in: the console. Its world's chunks were generated before its biome source changed.
package org.bukkit.craftbukkit;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.papermc.paper.command.brigadier.CommandSourceStack;

import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import me.elvonor.biomereset.BiomeReset;

import net.minecraft.core.Holder;
import net.minecraft.world.level.chunk.ChunkAccess;

import org.bukkit.command.CommandSender;

public class Main {
    static final CraftWorld world = new CraftWorld();

    static {
        for (int chunkX = -2; chunkX < 2; chunkX++) {
            for (int chunkZ = -2; chunkZ < 2; chunkZ++) {
                var chunk = new ChunkAccess(chunkX, chunkZ);
                chunk.fillBiomesFromNoise((x, y, z, noise) -> new Holder.Reference<>(z < 0 ? "minecraft:desert" : "minecraft:forest"), world);
                world.chunks.put(List.of(chunkX, chunkZ), chunk);
            }
        }
        world.biomeSource = (x, y, z, noise) -> new Holder.Reference<>(x < 2 ? "minecraft:ocean" : "minecraft:forest");
    }

    public static String run(boolean op, String line) {
        var plugin = new BiomeReset();
        plugin.onEnable();
        var sender = new CommandSender(op, new StringBuilder());
        try {
            plugin.registrar().execute(new Scanner(line), new CommandContext<>(new CommandSourceStack(sender, world), new HashMap<>()));
        } catch (CommandSyntaxException e) {
            sender.sendMessage(e.getMessage());
        }
        return sender.messages().toString();
    }

    /**
     * Runs each argument as an op console command and prints the reply, where CraftBukkit's main
     * starts the server.
     */
    public static void main(String[] args) {
        for (String arg : args) {
            System.out.println(run(true, arg));
        }
    }
}
