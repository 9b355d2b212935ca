// Stand-in for Minecraft 1.16.5 (host): the pause menu; its vanilla buttons are left out (addButtons is a mixin target).
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.StringTextComponent;

public class IngameMenuScreen extends Screen {
    public IngameMenuScreen(boolean isFullMenu) { super(new StringTextComponent("Game Menu")); }
    @Override protected void func_231160_c_() { addButtons(); }
    private void addButtons() {}
}
