// Server stand-in: the world, and its level, chunk source, generator, random state and chunk map.
package org.bukkit.craftbukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;

public class CraftWorld {
    public final CraftWorld chunkMap = this;
    public final Map<List<Integer>, ChunkAccess> chunks = new HashMap<>();
    public ChunkAccess.BiomeResolver biomeSource;

    public CraftWorld getHandle() {
        return this;
    }

    public CraftWorld getChunkSource() {
        return this;
    }

    public CraftWorld getGenerator() {
        return this;
    }

    public CraftWorld randomState() {
        return this;
    }

    public CraftWorld sampler() {
        return this;
    }

    public ChunkAccess.BiomeResolver getBiomeSource() {
        return biomeSource;
    }

    /**
     * Ignores status and load, giving null for an absent chunk where the game loads or generates
     * it.
     */
    public ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean load) {
        return chunks.get(List.of(x, z));
    }

    public boolean isChunkGenerated(int x, int z) {
        return chunks.containsKey(List.of(x, z));
    }

    public void getChunkAt(int x, int z) {
    }

    public void setChunkForceLoaded(int x, int z, boolean forced) {
    }

    public void resendBiomesForChunks(List<ChunkAccess> chunks) {
    }
}
