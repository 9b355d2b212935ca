// Stand-in for Brigadier (small working replacement): a decimal number.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class DoubleArgumentType implements ArgumentType<Double> {
    private static final SimpleCommandExceptionType EXPECTED = new SimpleCommandExceptionType(new LiteralMessage("Expected double"));
    public static DoubleArgumentType doubleArg() { return new DoubleArgumentType(); }
    public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }

    @Override
    public Double parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        try {
            // Double.parseDouble also takes words such as NaN, which Brigadier's number reader
            // rejects, and bad input always says "Expected double".
            return Double.parseDouble(reader.readUnquotedString());
        } catch (NumberFormatException e) {
            reader.setCursor(start);
            throw EXPECTED.create();
        }
    }
}
