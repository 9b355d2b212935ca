// Stand-in for Minecraft 1.16.5 (host): a chat formatting code.
package net.minecraft.util.text;

public enum TextFormatting {
    WHITE('f'), BLUE('9'), GRAY('7'), RED('c');
    private final char code;
    TextFormatting(char code) { this.code = code; }
    @Override public String toString() { return "\u00a7" + code; }
}
