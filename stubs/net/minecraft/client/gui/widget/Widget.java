// Stand-in for Minecraft 1.16.5 (host): a widget with a label; a left click inside it is its click.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IGuiEventListener {
    public int field_230690_l_, field_230691_m_;
    public int field_230688_j_, field_230689_k_;
    public boolean field_230693_o_ = true, field_230694_p_ = true;
    private ITextComponent message;

    public Widget(int x, int y, int width, int height, ITextComponent message) { field_230690_l_ = x; field_230691_m_ = y; field_230688_j_ = width; field_230689_k_ = height; this.message = message; }

    public ITextComponent func_230458_i_() { return message; }
    public void func_238482_a_(ITextComponent message) { this.message = message; }
    /**
     * Keeps no hovered state, unlike the game, which sets it from the mouse position before
     * drawing.
     */
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) { if (field_230694_p_) func_230431_b_(ms, mouseX, mouseY, partialTicks); }
    public void func_230431_b_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {}
    public void func_230443_a_(MatrixStack ms, int mouseX, int mouseY) {}
    public boolean func_231047_b_(double mouseX, double mouseY) { return field_230693_o_ && field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_; }
    public void func_230982_a_(double mouseX, double mouseY) {}

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (!field_230693_o_ || !field_230694_p_ || button != 0) return false;
        if (mouseX < field_230690_l_ || mouseY < field_230691_m_ || mouseX >= field_230690_l_ + field_230688_j_ || mouseY >= field_230691_m_ + field_230689_k_) return false;
        // The game plays the button click sound before this call; this stub plays none.
        func_230982_a_(mouseX, mouseY);
        return true;
    }
}
