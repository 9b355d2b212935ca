// Stand-in for Brigadier (small working replacement): a word, a quotable string or the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
    private enum Kind { WORD, QUOTABLE, GREEDY }
    private final Kind kind;
    private StringArgumentType(Kind kind) { this.kind = kind; }
    public static StringArgumentType word() { return new StringArgumentType(Kind.WORD); }
    public static StringArgumentType string() { return new StringArgumentType(Kind.QUOTABLE); }
    public static StringArgumentType greedyString() { return new StringArgumentType(Kind.GREEDY); }
    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

    @Override
    public String parse(StringReader reader) {
        if (kind == Kind.GREEDY) {
            String rest = reader.getRemaining();
            reader.setCursor(reader.getString().length());
            return rest;
        }
        // Words run to whitespace and unclosed quotes pass; Brigadier allows only letters, digits
        // and _ - . + and rejects unclosed quotes.
        return kind == Kind.WORD ? reader.readUnquotedString() : reader.readString();
    }
}
