// Server stand-in.
package io.papermc.paper.command.brigadier.argument;

import com.mojang.brigadier.arguments.ArgumentType;

import io.papermc.paper.command.brigadier.argument.resolvers.BlockPositionResolver;
import io.papermc.paper.math.BlockPosition;

public class ArgumentTypes {
    public static ArgumentType<BlockPositionResolver> blockPosition() {
        // Only plain integers are read, with no ~ or ^ as Paper allows.
        return reader -> {
            var position = new BlockPosition(reader.nextInt(), reader.nextInt(), reader.nextInt());
            return source -> position;
        };
    }
}
