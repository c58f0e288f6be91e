// Server stand-in.
package net.minecraft.core;

public interface Holder<T> {
    String getRegisteredName();

    /**
     * Compares a string, while Minecraft's is takes a key.
     */
    default boolean is(String key) {
        return getRegisteredName().equals(key);
    }

    record Reference<T>(String key) implements Holder<T> {
        public String getRegisteredName() {
            return key;
        }
    }
}
