// Stand-in for Minecraft 1.16.5 (host): a text by its translation key; no language is loaded, so it reads as its key.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    public TranslationTextComponent(String key, Object... args) { this.key = key; }
    @Override public String getString() { return key; }
    @Override public String toString() { return key; }
}
