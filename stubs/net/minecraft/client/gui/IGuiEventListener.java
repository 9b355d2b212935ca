// Stand-in for Minecraft 1.16.5 (host): something on a screen that takes mouse and keys.
package net.minecraft.client.gui;

public interface IGuiEventListener {
    default boolean func_231044_a_(double mouseX, double mouseY, int button) { return false; }
    default boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }
    default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) { return false; }
    default void func_212927_b(double mouseX, double mouseY) {}
    default boolean func_231043_a_(double mouseX, double mouseY, double delta) { return false; }
}
