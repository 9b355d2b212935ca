package de.drarivo.standard.util;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * Text with & colour and format codes (&c red, &l bold, &r reset) as a chat component.
 */
public class MessageFormatter {
    public static ITextComponent format(String text) {
        return new StringTextComponent(text.replaceAll("&([0-9a-fk-or])", "\u00a7$1"));
    }
}
