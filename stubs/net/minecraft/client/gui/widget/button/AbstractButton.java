// Stand-in for Minecraft 1.16.5 (host): a button: a click presses it.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractButton extends Widget {
    public AbstractButton(int x, int y, int width, int height, ITextComponent message) { super(x, y, width, height, message); }
    public abstract void func_230930_b_();
    @Override public void func_230982_a_(double mouseX, double mouseY) { func_230930_b_(); }
}
