/*
 * Builds the menu for wearing cosmetics: a single column of cosmetic slots, with the player's main
 * inventory and hotbar below it, plus a client screen that draws one texture behind them. Slot
 * order is fixed: the cosmetic slots come first at container indices matching each ArmorSlot's
 * ordinal, then the 27 main slots, then the 9 hotbar slots. The server builds its copy from the
 * sender's PizzaInventory (CosmeticInventoryPacket). The client builds its copy through TYPE's
 * factory from its own player, so both copies line up slot for slot.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;

/**
 * The player's PizzaInventory, one slot for each ArmorSlot (taking only the cosmetics worn
 * there), above the player's own inventory. The client's copy shows the client's PizzaInventory.
 */
public class CosmeticContainer extends Container {
    /**
     * The client-side factory ignores extraData and reads the cosmetics of the player owning the
     * given inventory.
     */
    public static final ContainerType<CosmeticContainer> TYPE = IForgeContainerType.create((id, inventory, extraData) -> new CosmeticContainer(id, inventory, PizzaInventory.getArmorInventory(inventory.field_70458_d)));

    static {
        // Named in the static initializer so TYPE carries its registry name before the Element
        // registers it.
        TYPE.setRegistryName("pizzamod", "cosmetic_inventory");
    }

    public CosmeticContainer(int id, PlayerInventory playerInventory, PizzaInventory cosmetics) {
        super(TYPE, id);
        for (ArmorSlot slot : ArmorSlot.values()) {
            // The cosmetic inventory index is the ArmorSlot's ordinal, and each slot sits 18
            // pixels below the previous one; ordinal 2, for example, lands at x 8, y 44.
            func_75146_a(new Slot(cosmetics, slot.ordinal(), 8, 8 + slot.ordinal() * 18) {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    // Any non-cosmetic stack yields null and is refused, as is a cosmetic worn in
                    // a different slot than this one.
                    CosmeticItem cosmetic = CosmeticItem.of(stack);
                    return cosmetic != null && cosmetic.getSlot() == slot;
                }
            });
        }
        // Main inventory indices 9 to 35; row 1, column 4 is index 22, drawn at x 80, y 158.
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++)
                func_75146_a(new Slot(playerInventory, 9 + row * 9 + column, 8 + column * 18, 140 + row * 18));
        // Hotbar indices 0 to 8 sit at y 198, below the last main row at y 176.
        for (int column = 0; column < 9; column++)
            func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 198));
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        // No distance or state check, so the menu stays open until the player closes it.
        return true;
    }

    @OnlyIn(Dist.CLIENT)
    public static class CosmeticScreen extends ContainerScreen<CosmeticContainer> {
        private static final ResourceLocation TEXTURE = new ResourceLocation("pizzamod", "textures/screens/cosmetic_inventory.png");

        public CosmeticScreen(CosmeticContainer container, PlayerInventory inventory, ITextComponent title) {
            super(container, inventory, title);
            // A height of 222 makes room for the hotbar row, which ends at y 216.
            field_147000_g = 222;
        }

        @Override
        protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
            field_230706_i_.func_110434_K().func_110577_a(TEXTURE);
            // Draws the whole texture region at the screen's left and top offsets, using the
            // screen's width and height.
            func_238474_b_(matrixStack, field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
        }
    }
}
