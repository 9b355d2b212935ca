// Stand-in for Minecraft 1.16.5 (host): parses the SNBT text form back into tags.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.util.text.StringTextComponent;

public class JsonToNBT {
    private static final SimpleCommandExceptionType BAD = new SimpleCommandExceptionType(new StringTextComponent("Invalid NBT"));
    private final String s;
    private int i;

    private JsonToNBT(String s) { this.s = s; }

    public static CompoundNBT func_180713_a(String text) throws CommandSyntaxException {
        JsonToNBT p = new JsonToNBT(text);
        INBT t = p.value();
        p.ws();
        if (!(t instanceof CompoundNBT) || p.i != p.s.length()) throw BAD.create();
        return (CompoundNBT) t;
    }

    private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
    private boolean eat(char c) { ws(); if (i < s.length() && s.charAt(i) == c) { i++; return true; } return false; }
    private void expect(char c) throws CommandSyntaxException { if (!eat(c)) throw BAD.create(); }

    private String string() throws CommandSyntaxException {
        ws();
        if (i < s.length() && (s.charAt(i) == '"' || s.charAt(i) == '\'')) {
            char q = s.charAt(i++);
            StringBuilder b = new StringBuilder();
            while (i < s.length() && s.charAt(i) != q) {
                if (s.charAt(i) == '\\') i++;
                if (i < s.length()) b.append(s.charAt(i++));
            }
            expect(q);
            return b.toString();
        }
        int start = i;
        while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || "._+-".indexOf(s.charAt(i)) >= 0)) i++;
        if (start == i) throw BAD.create();
        return s.substring(start, i);
    }

    private INBT value() throws CommandSyntaxException {
        if (eat('{')) {
            CompoundNBT c = new CompoundNBT();
            if (!eat('}')) {
                do { String k = string(); expect(':'); c.func_218657_a(k, value()); } while (eat(','));
                expect('}');
            }
            return c;
        }
        // Typed arrays such as [I;1,2] fail here, unlike Minecraft, which reads them as array
        // tags; lists of mixed tag types are also let through.
        if (eat('[')) {
            ListNBT l = new ListNBT();
            if (!eat(']')) {
                do l.add(value()); while (eat(','));
                expect(']');
            }
            return l;
        }
        ws();
        boolean quoted = i < s.length() && (s.charAt(i) == '"' || s.charAt(i) == '\'');
        String v = string();
        if (quoted) return StringNBT.func_229705_a_(v);
        try {
            char last = Character.toLowerCase(v.charAt(v.length() - 1));
            String n = v.substring(0, v.length() - 1);
            // Only b, f and d suffixes, plain ints and decimals become numbers; Minecraft also
            // reads s and l suffixes and true or false, which stay strings here.
            switch (last) {
                case 'b': return ByteNBT.func_229671_a_(Byte.parseByte(n));
                case 'f': return FloatNBT.func_229689_a_(Float.parseFloat(n));
                case 'd': return DoubleNBT.func_229684_a_(Double.parseDouble(n));
                default: return v.contains(".") ? DoubleNBT.func_229684_a_(Double.parseDouble(v)) : IntNBT.func_229692_a_(Integer.parseInt(v));
            }
        } catch (NumberFormatException e) {
            return StringNBT.func_229705_a_(v);
        }
    }
}
