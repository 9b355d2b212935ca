/*
 * An item in the mod's creative tab that stacks to 1. When used on the server, it sends its user
 * an OpenScreenPacket for the radio screen that carries the radio's power state.
 */
package unnamed;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The radio: using it opens the radio screen on the player's client, powered as its
 * CustomModelData says (1 on, 0 off).
 */
public class RadioItem extends Item {
    public RadioItem() {
        super(new Properties().func_200916_a(ModCreativeTab.TAB).func_200917_a(1));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // Only the server side sends; the cast to ServerPlayerEntity holds there.
        if (!worldIn.field_72995_K) {
            CompoundNBT nbt = new CompoundNBT();
            nbt.func_74778_a("type", "radio");
            // getOrCreateTag adds an empty tag when none exists, and getInt reads 0 for an absent
            // key, so a new radio opens unpowered; any value but 1 counts as off.
            nbt.func_74757_a("powered", stack.func_196082_o().func_74762_e("CustomModelData") == 1);
            PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerIn), new OpenScreenPacket(nbt));
        }
        return ActionResult.func_226248_a_(stack);
    }
}
