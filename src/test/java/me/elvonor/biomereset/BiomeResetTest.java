/*
 * Runs resetbiome through the stub console and checks the reply text, with and without a replace
 * filter, and that a non-op sender gets Unknown command.
 */
package me.elvonor.biomereset;

import static org.junit.Assert.assertEquals;

import org.bukkit.craftbukkit.Main;
import org.junit.Test;

public class BiomeResetTest {
    @Test
    public void resetsBiomes() {
        assertEquals("replace 3 biomes, 2 chunks", Main.run(true, "resetbiome 7 0 3 -4 0 -4 replace desert"));
        assertEquals("replace 3 biomes, 2 chunks", Main.run(true, "resetbiome 7 0 3 -4 0 -4"));
        assertEquals("Unknown command", Main.run(false, "resetbiome 3 0 3 -4 0 -4"));
    }
}
