// Stand-in for Minecraft 1.16.5 (host): a chat text.
package net.minecraft.util.text;

import com.mojang.brigadier.Message;

public interface ITextComponent extends Message {
    String getString();
    /**
     * Carries only the plain string, in toString, with no styling, unlike Minecraft.
     */
    default net.minecraft.util.IReorderingProcessor func_241878_f() { String text = getString(); return new net.minecraft.util.IReorderingProcessor() { @Override public String toString() { return text; } }; }
}
