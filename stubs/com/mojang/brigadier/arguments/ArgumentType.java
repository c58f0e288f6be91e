// Server stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Scanner;

public interface ArgumentType<T> {
    /**
     * Takes a Scanner, unlike Brigadier, which parses from a StringReader.
     */
    T parse(Scanner reader) throws CommandSyntaxException;
}
