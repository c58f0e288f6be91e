// Server stand-in.
package net.minecraft.data.registries;

import java.util.List;

public class VanillaRegistries {
    public static List<String> createLookup() {
        // Only three biomes, unlike the full vanilla registries.
        return List.of("minecraft:desert", "minecraft:forest", "minecraft:ocean");
    }
}
