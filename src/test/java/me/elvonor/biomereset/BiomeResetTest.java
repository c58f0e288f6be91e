package me.elvonor.biomereset;

import static org.junit.Assert.assertEquals;

import org.bukkit.craftbukkit.Main;
import org.junit.Test;

public class BiomeResetTest {
    @Test
    public void resetsBiomes() {
        assertEquals("replace 128 biomes, 2 chunks", Main.run(true, "resetbiome 3 0 3 -4 0 -4 replace desert"));
        assertEquals("replace 96 biomes, 2 chunks", Main.run(true, "resetbiome 3 0 3 -4 0 -4"));
        assertEquals("Unknown biome minecraft:nowhere", Main.run(true, "resetbiome 3 0 3 -4 0 -4 replace nowhere"));
        assertEquals("Unknown command", Main.run(false, "resetbiome 3 0 3 -4 0 -4"));
    }
}
