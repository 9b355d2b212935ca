// Stand-in for Brigadier (small working replacement): a word, a quotable string or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
    private enum Kind { WORD, QUOTABLE }
    private final Kind kind;
    private StringArgumentType(Kind kind) { this.kind = kind; }
    public static StringArgumentType word() { return new StringArgumentType(Kind.WORD); }
    public static StringArgumentType string() { return new StringArgumentType(Kind.QUOTABLE); }
    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

    @Override
    public String parse(StringReader reader) {
        return kind == Kind.WORD ? reader.readUnquotedString() : reader.readString();
    }
}
