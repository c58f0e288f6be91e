// Server stand-in.
package io.papermc.paper.plugin.lifecycle.event.types;

public enum LifecycleEvents {
    /**
     * An enum constant here, while Paper declares COMMANDS as a static field.
     */
    COMMANDS
}
