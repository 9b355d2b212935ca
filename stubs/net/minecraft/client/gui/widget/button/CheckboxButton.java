// Stand-in for Minecraft 1.16.5 (host): a checkbox; a click toggles it.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.text.ITextComponent;

public class CheckboxButton extends AbstractButton {
    private boolean checked;
    public CheckboxButton(int x, int y, int width, int height, ITextComponent message, boolean checked) { super(x, y, width, height, message); this.checked = checked; }
    @Override public void func_230930_b_() { checked = !checked; }
    public boolean func_212942_a() { return checked; }
}
