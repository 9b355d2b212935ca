/*
 * Client-only screen that fills its whole area with one texture from the pizzamod namespace. The
 * size is set in the constructor from the window's scaled dimensions, so the image covers the
 * window even before any layout call.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TrollScreen extends Screen {
    private ResourceLocation texture;

    public TrollScreen(String texture) {
        super(new StringTextComponent("Troll"));
        // The argument is a path inside the namespace, e.g. "textures/x.png" becomes
        // "pizzamod:textures/x.png".
        this.texture = new ResourceLocation("pizzamod:" + texture);

        this.field_230708_k_ = Minecraft.func_71410_x().func_228018_at_().func_198107_o();
        this.field_230709_l_ = Minecraft.func_71410_x().func_228018_at_().func_198087_p();
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        // The texture size is given as the screen size, so the whole image is mapped onto the
        // screen once.
        func_238463_a_(matrixStack, 0, 0, 0, 0, field_230708_k_, field_230709_l_, field_230708_k_, field_230709_l_);
    }
}
