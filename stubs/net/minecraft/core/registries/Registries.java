// Server stand-in.
package net.minecraft.core.registries;

public class Registries {
    /**
     * A string here, while Minecraft declares a registry key.
     */
    public static final String BIOME = "biome";
}
