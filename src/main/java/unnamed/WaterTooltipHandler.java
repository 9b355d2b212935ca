/*
 * Draws water-drop icons below the text of food-item tooltips, with a saturation outline over each
 * icon while saturation remains. The drop texture marks frozen items first, then alcoholic ones,
 * and plain items otherwise.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WaterTooltipHandler {

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void renderWaterTooltip(RenderTooltipEvent.PostText event) {
        ItemStack stack = event.getStack();
        if (stack.func_77973_b() instanceof ModFoodItem) {

            int posX = event.getX() - 5;
            // A negative width means the tooltip extends left, so the icons start that far further
            // left.
            if (event.getWidth() < 0) {
                posX += event.getWidth();
            }
            // Places the row below the text: with 5 lines it sits 32 below the tooltip's y.
            int posY = event.getY() + ((event.getLines().size() - 3) * 10 + 12);

            // One icon per two points, a half icon for a remaining point
            float amount = ((ModFoodItem) stack.func_77973_b()).getWaterAmount() / 2F;
            float saturation = ((ModFoodItem) stack.func_77973_b()).getWaterSaturation() / 2F;

            // A water amount of 5 halves to 2.5, giving two icons drawn with the 16 argument and
            // then one with 9, each 8 further right. The outline gets 16 only while both
            // saturation and amount are at least 1.
            while (amount > 0) {
                String texture = ((ModFoodItem) stack.func_77973_b()).isFrozen() ? "wasser_freeze" : (((ModFoodItem) stack.func_77973_b()).isAlcoholic() ? "wasser_alk" : "wassertropfen_voll");

                // The push and pop keep each translate local, so each icon's offset comes from
                // posX alone.
                event.getMatrixStack().func_227860_a_();
                event.getMatrixStack().func_227861_a_(posX, posY, 0);
                Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/" + texture + ".png"));
                IngameGui.func_238463_a_(event.getMatrixStack(), 0, 0, 0, 0, amount >= 1 ? 16 : 9, 16, 16, 16);

                if (saturation > 0) {
                    Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/water_outline.png"));
                    IngameGui.func_238463_a_(event.getMatrixStack(), 0, 0, 0, 0, (saturation >= 1 && amount >= 1) ? 16 : 9, 16, 16, 16);
                }

                event.getMatrixStack().func_227865_b_();

                posX += 8;
                amount -= 1;
                saturation -= 1;
            }
        }
    }

}
