// Server stand-in: a command tree node; the registrar is a root node.
package io.papermc.paper.command.brigadier;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class Commands {
    private String name;
    private ArgumentType<?> type;
    private final List<Commands> children = new ArrayList<>();
    private Predicate<CommandSourceStack> requirement = source -> true;
    private ToIntFunction<CommandContext<CommandSourceStack>> command;

    public static Commands literal(String name) {
        return argument(name, null);
    }

    public static Commands argument(String name, ArgumentType<?> type) {
        var node = new Commands();
        node.name = name;
        node.type = type;
        return node;
    }

    public Commands requires(Predicate<CommandSourceStack> requirement) {
        this.requirement = requirement;
        return this;
    }

    public Commands then(Commands child) {
        children.add(child);
        return this;
    }

    public Commands executes(ToIntFunction<CommandContext<CommandSourceStack>> command) {
        this.command = command;
        return this;
    }

    public Commands build() {
        return this;
    }

    public void register(Commands node) {
        children.add(node);
    }

    public int execute(Scanner reader, CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        if (!reader.hasNext() && command != null) {
            return command.applyAsInt(context);
        }
        // Children are tried in order and the first whose requirement and token match is entered
        // with no backtracking, so a parse error there ends the command; Brigadier instead tries
        // every matching child.
        for (Commands child : children) {
            if (child.requirement.test(context.getSource()) && reader.hasNext(child.type == null ? child.name : ".+")) {
                context.arguments().put(child.name, child.type == null ? reader.next() : child.type.parse(reader));
                return child.execute(reader, context);
            }
        }
        throw new CommandSyntaxException("Unknown command");
    }
}
