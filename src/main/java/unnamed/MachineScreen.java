/*
 * A container screen for MachineContainer drawn from the vanilla large-chest texture. The top part
 * is cut to as many slot rows as the machine has, and the player inventory part is drawn straight
 * below. The screen height and the inventory label position both follow from that row count.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The screen of a machine's menu, drawn as a chest's: a row for each nine of its slots, then the
 * player's inventory.
 */
@OnlyIn(Dist.CLIENT)
public class MachineScreen extends ContainerScreen<MachineContainer> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/generic_54.png");
    private final int rows;

    public MachineScreen(MachineContainer container, PlayerInventory inventory, ITextComponent title) {
        super(container, inventory, title);
        // Rows are the slot count less the 36 player slots, rounded up: 9 machine slots give
        // (45-36+8)/9 = 1, 10 give 2, none give 0.
        rows = (container.field_75151_b.size() - 36 + 8) / 9;
        // One row gives a height of 132; the player inventory label then sits 94 above the bottom,
        // at 38.
        field_147000_g = 114 + rows * 18;
        field_238745_s_ = field_147000_g - 94;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // The world behind is darkened first, and the hovered slot's tooltip is drawn last so it
        // lies on top of the slots.
        func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        func_230459_a_(matrixStack, mouseX, mouseY);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        field_230706_i_.func_110434_K().func_110577_a(TEXTURE);
        // This copies the top of the texture down to the end of the machine rows: 17 pixels of
        // border and title plus 18 per row.
        func_238474_b_(matrixStack, field_147003_i, field_147009_r, 0, 0, field_146999_f, rows * 18 + 17);
        // The player inventory part starts at 126 in the texture and is 96 high; it is placed
        // right below the machine rows, at top + 35 for one row.
        func_238474_b_(matrixStack, field_147003_i, field_147009_r + rows * 18 + 17, 0, 126, field_146999_f, 96);
    }
}
