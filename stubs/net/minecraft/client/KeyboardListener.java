// Stand-in for Minecraft 1.16.5 (host): the keyboard; whether held keys repeat.
package net.minecraft.client;

public class KeyboardListener {
    public boolean repeatEvents;
    public void func_197967_a(boolean repeat) { repeatEvents = repeat; }
}
