// Stand-in for Minecraft 1.16.5 (host): a key by its key code and scan code.
package net.minecraft.client.util;

public class InputMappings {
    public static Input func_197954_a(int keyCode, int scanCode) { return new Input(keyCode); }

    public static final class Input {
        public final int keyCode;
        Input(int keyCode) { this.keyCode = keyCode; }
    }
}
