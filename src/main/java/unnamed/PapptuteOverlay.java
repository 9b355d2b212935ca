/*
 * Covers the window with the papptute texture while field_70460_b index 3 of the local player
 * holds ModBlocks.PAPPTUTE_ITEM, drawing nothing when field_71439_g is null.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.util.ResourceLocation;

public class PapptuteOverlay {

  public static void render(final MatrixStack matrixStack) {
    if (Minecraft.func_71410_x().field_71439_g != null && Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70460_b.get(3).func_77973_b() == ModBlocks.PAPPTUTE_ITEM) {
      int width = Minecraft.func_71410_x().func_228018_at_().func_198107_o();
      int height = Minecraft.func_71410_x().func_228018_at_().func_198087_p();

      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/papptute.png"));
      // Draw and texture sizes match, so the image stretches once across the window.
      IngameGui.func_238463_a_(matrixStack, 0, 0, 0, 0, width, height, width, height);
    }
  }
}
