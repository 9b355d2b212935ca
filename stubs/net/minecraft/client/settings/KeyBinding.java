// Stand-in for Minecraft 1.16.5 (host): a key binding: its key, and the presses not read yet.
package net.minecraft.client.settings;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.util.InputMappings;

public class KeyBinding {
    /** The registered bindings by their description. */
    public static final Map<String, KeyBinding> field_74516_a = new LinkedHashMap<>();
    private final String description;
    private final int key;
    private int pressTime;

    public KeyBinding(String description, int key, String category) { this.description = description; this.key = key; }
    public String func_151464_g() { return description; }
    public boolean isActiveAndMatches(InputMappings.Input input) { return input.keyCode == key; }
    /** Sets whether the key is held (plain: the host reads no held state). */
    public void func_225593_a_(boolean pressed) {}

    /** A press of the key, counted by every binding on it. */
    public static void func_197981_a(int key) { field_74516_a.values().forEach(b -> { if (b.key == key) b.pressTime++; }); }

    /** True once for each press. */
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
