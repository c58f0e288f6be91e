/*
 * Adds a "resetbiome" command that rewrites the biome cells inside a block box back to what the
 * world generator's biome source yields, optionally only cells whose current biome matches a given
 * key. onEnable builds the command tree in the COMMANDS lifecycle event, and both executable
 * branches call resetBiome with a predicate. resetBiome orders the corners, then schedules a task
 * that walks the generated chunks in the box, refills their biomes, resends changed chunks to
 * clients and reports the counts to the sender.
 */
package me.elvonor.biomereset;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.command.brigadier.argument.ArgumentTypes;
import io.papermc.paper.command.brigadier.argument.resolvers.BlockPositionResolver;
import io.papermc.paper.math.BlockPosition;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;

import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.plugin.java.JavaPlugin;

public final class BiomeReset extends JavaPlugin {
    @Override
    public void onEnable() {
        var manager = this.getLifecycleManager();
        manager.registerEventHandler(LifecycleEvents.COMMANDS, event -> {
            final Commands commands = event.registrar();
            // The biome resource argument needs a build context; it is created here from the
            // vanilla registry lookup.
            var commandBuildContext = net.minecraft.commands.Commands.createValidationContext(VanillaRegistries.createLookup());
            commands.register(
                Commands.literal("resetbiome")
                .requires(source -> source.getSender().hasPermission("resetbiome"))
                .then(Commands.argument("from", ArgumentTypes.blockPosition()).then(
                    Commands.argument("to", ArgumentTypes.blockPosition())
                        .executes(context -> resetBiome(context, biome -> true))
                        .then(Commands.literal("replace").then(
                            Commands.argument("filter", ResourceArgument.resource(commandBuildContext, Registries.BIOME)).executes(context -> {
                                var reference = (Holder.Reference<Biome>) context.getArgument("filter", Holder.Reference.class);
                                // Only cells whose current biome has the same registry key as the
                                // chosen filter biome pass.
                                return resetBiome(context, biomeAt -> biomeAt.is(reference.key()));
                            })
                        ))
                )).build()
            );
        });
    }

    @Override
    public void onDisable() {
    }

    /**
     * Returns 1 at once; the actual work runs later in the scheduled task, so the result message
     * arrives after the command returns. A failure resolving either position is rethrown
     * unchecked.
     */
    int resetBiome(CommandContext<CommandSourceStack> context, Predicate<Holder<Biome>> filter) {
        var world = context.getSource().getLocation().getWorld();
        BlockPosition from;
        BlockPosition to;
        try {
            from = context.getArgument("from", BlockPositionResolver.class).resolve(context.getSource());
            to = context.getArgument("to", BlockPositionResolver.class).resolve(context.getSource());
        } catch (CommandSyntaxException e) {
            throw new RuntimeException(e);
        }
        // Taking min and max per axis lets corners come in any order, e.g. from (10,70,-5) and to
        // (2,60,3) give (2,60,-5) to (10,70,3).
        var fromBlockPos = new BlockPos(Math.min(from.blockX(), to.blockX()), Math.min(from.blockY(), to.blockY()), Math.min(from.blockZ(), to.blockZ()));
        var toBlockPos = new BlockPos(Math.max(from.blockX(), to.blockX()), Math.max(from.blockY(), to.blockY()), Math.max(from.blockZ(), to.blockZ()));

        // Single-element arrays let the lambdas below change these values, since captured locals
        // must be effectively final.
        final int[] counter = { 0 };
        var craftWorld = (CraftWorld) world;
        var serverLevel = craftWorld.getHandle();
        var biomeSource = serverLevel.getChunkSource().getGenerator().getBiomeSource();
        List<ChunkAccess> chunkList = new ArrayList<>();

        getServer().getScheduler().runTask(this, () -> {
            // Shifting by 4 turns block coordinates into chunk coordinates; the arithmetic shift
            // floors negatives, so block -5 lies in chunk -1.
            for (int chunkZ = fromBlockPos.getZ() >> 4; chunkZ <= toBlockPos.getZ() >> 4; ++chunkZ) {
                for (int chunkX = fromBlockPos.getX() >> 4; chunkX <= toBlockPos.getX() >> 4; ++chunkX) {
                    // check if chunk generated
                    if (!world.isChunkGenerated(chunkX, chunkZ)) {
                        continue;
                    }
                    // load chunk
                    craftWorld.getChunkAt(chunkX, chunkZ);
                    // With load set to false this yields null when the chunk is not available at
                    // FULL status, and such chunks are skipped.
                    var chunk = serverLevel.getChunk(chunkX, chunkZ, ChunkStatus.FULL, false);
                    if (chunk == null) {
                        continue;
                    }
                    boolean[] reset = {false};
                    // The resolver is called for every 4x4x4 biome cell with cell coordinates,
                    // which is why the box is compared with bounds shifted by 2 (block x 10 is
                    // cell 2).
                    chunk.fillBiomesFromNoise((x, y, z, noise) -> {
                        var biomeAt = chunk.getNoiseBiome(x, y, z);
                        if (filter.test(biomeAt) && x >= fromBlockPos.getX() >> 2 && x <= toBlockPos.getX() >> 2 && y >= fromBlockPos.getY() >> 2 && y <= toBlockPos.getY() >> 2 && z >= fromBlockPos.getZ() >> 2 && z <= toBlockPos.getZ() >> 2) {
                            var biomeShouldAt = biomeSource.getNoiseBiome(x, y, z, noise);
                            // Biomes are compared by registered name; the counter counts changed
                            // cells, not blocks.
                            if (!biomeAt.getRegisteredName().equals(biomeShouldAt.getRegisteredName())) {
                                counter[0]++;
                                reset[0] = true;
                                return biomeShouldAt;
                            } else {
                                return biomeAt;
                            }
                        } else {
                            // Cells outside the box or rejected by the filter are written back unchanged.
                            return biomeAt;
                        }
                    }, serverLevel.getChunkSource().randomState().sampler());

                    if (reset[0]) {
                        // resend biomes
                        chunk.setUnsaved(true);
                        chunkList.add(chunk);
                    } else {
                        // Chunks that had no change have their force-loaded flag cleared.
                        world.setChunkForceLoaded(chunk.locX, chunk.locZ, false);
                    }
                }
            }

            // Changed chunks are resent together so clients see the new biomes without reloading.
            serverLevel.getChunkSource().chunkMap.resendBiomesForChunks(chunkList);
            context.getSource().getSender().sendMessage("replace %d biomes, %d chunks".formatted(counter[0], chunkList.size()));
        });

        return 1;
    }
}
