// Server stand-in.
package io.papermc.paper.command.brigadier.argument.resolvers;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.math.BlockPosition;

public interface BlockPositionResolver {
    BlockPosition resolve(CommandSourceStack source) throws CommandSyntaxException;
}
