// Stand-in for Brigadier (small working replacement): reads a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class StringReader {
    private static final SimpleCommandExceptionType EXPECTED_INT = new SimpleCommandExceptionType(new LiteralMessage("Expected integer"));
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }

    public String getString() { return string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
    public String getRemaining() { return string.substring(cursor); }
    public void skipWhitespace() { while (canRead() && Character.isWhitespace(peek())) skip(); }

    /**
     * Stops only at whitespace; Brigadier stops at any character other than letters, digits and _
     * - . +.
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && !Character.isWhitespace(peek())) skip();
        return string.substring(start, cursor);
    }

    public String readString() {
        if (!canRead() || peek() != '"') return readUnquotedString();
        skip();
        StringBuilder b = new StringBuilder();
        while (canRead() && peek() != '"') { if (peek() == '\\') skip(); if (canRead()) { b.append(peek()); skip(); } }
        if (canRead()) skip();
        return b.toString();
    }

    /**
     * Any bad word gives "Expected integer"; Brigadier says "Invalid integer" for a malformed one.
     */
    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        String s = readUnquotedString();
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            cursor = start;
            throw EXPECTED_INT.create();
        }
    }

}
