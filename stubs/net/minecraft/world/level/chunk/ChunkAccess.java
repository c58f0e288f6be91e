// Server stand-in: a chunk of 4x4x4 biome cells. Resolvers take world cell coordinates.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public class ChunkAccess {
    public interface BiomeResolver {
        Holder<Biome> getNoiseBiome(int x, int y, int z, Object noise);
    }

    public final int locX;
    public final int locZ;
    private final Holder<Biome>[] biomes = new Holder[64];

    public ChunkAccess(int locX, int locZ) {
        this.locX = locX;
        this.locZ = locZ;
    }

    public Holder<Biome> getNoiseBiome(int x, int y, int z) {
        return biomes[(y & 3) << 4 | (z & 3) << 2 | x & 3];
    }

    public void fillBiomesFromNoise(BiomeResolver resolver, Object noise) {
        for (int i = 0; i < 64; i++) {
            biomes[i] = resolver.getNoiseBiome(locX * 4 + (i & 3), i >> 4, locZ * 4 + (i >> 2 & 3), noise);
        }
    }

    /**
     * Does nothing, where the game marks the chunk for saving.
     */
    public void setUnsaved(boolean unsaved) {
    }
}
