// Stand-in for Minecraft 1.16.5 (host): a screen with its widgets; clicks and keys go to them, Escape closes it.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui implements IGuiEventListener {
    protected final ITextComponent field_230704_d_;
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    public int field_230708_k_, field_230709_l_;
    public final List<Widget> field_230710_m_ = new ArrayList<>();
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    private IGuiEventListener focused;

    /** Whether Ctrl is held, set by the host while it presses a key. */
    public static boolean controlDown;

    protected Screen(ITextComponent title) { field_230704_d_ = title; }
    /**
     * Returns the flag the host sets, unlike the game, which asks the keyboard whether either Ctrl
     * key is down.
     */
    public static boolean func_231172_r_() { return controlDown; }

    public ITextComponent func_231171_q_() { return field_230704_d_; }

    public void func_231158_b_(Minecraft mc, int width, int height) {
        field_230706_i_ = mc;
        field_230712_o_ = mc.field_71466_p;
        field_230708_k_ = width;
        field_230709_l_ = height;
        field_230710_m_.clear();
        // The game also clears the focused listener here; this stub keeps it across a re-init.
        field_230705_e_.clear();
        func_231160_c_();
    }

    protected void func_231160_c_() {}
    protected <T extends Widget> T func_230480_a_(T widget) { field_230710_m_.add(widget); field_230705_e_.add(widget); return widget; }
    protected <T extends IGuiEventListener> T func_230481_d_(T listener) { field_230705_e_.add(listener); return listener; }

    public void func_231023_e_() {}
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        for (Widget w : field_230710_m_) w.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }
    public void func_230446_a_(MatrixStack ms) {}
    public void func_238654_b_(MatrixStack ms, List<? extends net.minecraft.util.IReorderingProcessor> lines, int x, int y) {}

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (IGuiEventListener l : new ArrayList<>(field_230705_e_)) if (l.func_231044_a_(mouseX, mouseY, button)) { focused = l; return true; }
        return false;
    }

    /** A drag goes to the listener the press went to. */
    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) { return focused != null && focused.func_231045_a_(mouseX, mouseY, button, dragX, dragY); }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here, and other keys are dropped; the game also moves focus on Tab
        // and passes keys to the focused listener.
        if (keyCode == 256) { func_231175_as__(); return true; }
        return false;
    }

    public void func_231175_as__() { field_230706_i_.func_147108_a(null); }
    public void func_231164_f_() {}
    public boolean func_231177_au__() { return true; }
}
