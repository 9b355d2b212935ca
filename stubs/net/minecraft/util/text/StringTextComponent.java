// Stand-in for Minecraft 1.16.5 (host): a plain chat text.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class StringTextComponent implements ITextComponent {
    public static final ITextComponent field_240750_d_ = new StringTextComponent("");
    private final String text;
    private final List<ITextComponent> siblings = new ArrayList<>();
    public StringTextComponent(String text) { this.text = text; }
    public StringTextComponent func_230529_a_(ITextComponent sibling) { siblings.add(sibling); return this; }
    @Override public String getString() { StringBuilder b = new StringBuilder(text); siblings.forEach(s -> b.append(s.getString())); return b.toString(); }
    /**
     * Gives the plain text, unlike Minecraft, whose toString shows the text, siblings and style.
     */
    @Override public String toString() { return getString(); }
}
