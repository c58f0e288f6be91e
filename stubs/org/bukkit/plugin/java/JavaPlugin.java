// Server stand-in: the plugin base, and its lifecycle manager, server and scheduler, which runs tasks at once.
package org.bukkit.plugin.java;

import io.papermc.paper.command.brigadier.Commands;

import java.util.function.Consumer;

public abstract class JavaPlugin {
    private final Commands registrar = Commands.literal("");

    public abstract void onEnable();

    public abstract void onDisable();

    public JavaPlugin getLifecycleManager() {
        return this;
    }

    public void registerEventHandler(Object type, Consumer<JavaPlugin> handler) {
        handler.accept(this);
    }

    public Commands registrar() {
        return registrar;
    }

    public JavaPlugin getServer() {
        return this;
    }

    public JavaPlugin getScheduler() {
        return this;
    }

    public void runTask(JavaPlugin plugin, Runnable task) {
        task.run();
    }
}
