// Stand-in for Brigadier (small working replacement): true or false.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class BoolArgumentType implements ArgumentType<Boolean> {
    private static final DynamicCommandExceptionType INVALID = new DynamicCommandExceptionType(v -> new LiteralMessage("Invalid bool, expected true or false but found '" + v + "'"));
    public static BoolArgumentType bool() { return new BoolArgumentType(); }
    public static boolean getBool(CommandContext<?> context, String name) { return context.getArgument(name, Boolean.class); }

    @Override
    public Boolean parse(StringReader reader) throws CommandSyntaxException {
        // An empty word gives the invalid-bool error here; Brigadier answers "Expected bool".
        String s = reader.readUnquotedString();
        if (s.equals("true") || s.equals("false")) return Boolean.parseBoolean(s);
        throw INVALID.create(s);
    }
}
