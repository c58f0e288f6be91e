// Server stand-in.
package net.minecraft.commands;

public class Commands {
    public static <T> T createValidationContext(T lookup) {
        // Returns the lookup as is, where the game wraps it.
        return lookup;
    }
}
