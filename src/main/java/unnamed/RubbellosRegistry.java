/*
 * Registers the scratch-card items: for each type in RubbellosTypes, one card item and six prize
 * items numbered 1 to 6. When a card is used on the server, it rolls a random prize and stores the
 * layout and prize in the static RubbellosHolder fields. It then sends that player a
 * SetColorPacket with the prize and opens a RubbellosHolder.Container. On both sides the card is
 * then removed from the hand and a sound plays.
 */
package unnamed;

import io.netty.buffer.Unpooled;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketDistributor;

@ModElements.ModElement.Tag
public class RubbellosRegistry extends ModElements.ModElement {
    public RubbellosRegistry(ModElements instance) {
        super(instance, 2002);
    }

    @Override
    public void registerItems() {
        PizzaMod.LOGGER.info(RubbellosTypes.types.size() + " Rubbellose geladen. ");
        for(RubbellosTypes.RubbellosType type : RubbellosTypes.types) {
            // Suppliers are queued so the items are built later. Registry names come out as
            // "rubellos_<type>" for the card and "rubellos_<type>_1" to "rubellos_<type>_6" for
            // the prizes.
            elements.items.add(() -> new RubbellosItem(type.getName()));
            for(int i = 1; i < 7; i++) {
                // The loop counter is copied because the lambda can only capture an effectively
                // final variable.
                int finalI = i;
                elements.items.add(() -> new RubbellosPrizeItem(type.getName() + "_" + finalI));
            }
        }
    }

    public static class RubbellosItem extends Item {
        public RubbellosItem(String type) {
            super(new Properties().func_200916_a(ModCreativeTab.TAB).func_200917_a(1).func_208103_a(Rarity.COMMON));
            // RubbellosTypes.getType takes the second underscore-separated part of this name as
            // the type, so "rubellos_normal" and "rubellos_normal_3" both resolve to "normal".
            setRegistryName("rubellos_" + type);
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
            // The layout is set before the side check, so both client and server write it. It is a
            // single static shared by all players.
            RubbellosHolder.layout = RubbellosTypes.getType(playerIn.func_184586_b(handIn));
            if(playerIn instanceof ServerPlayerEntity) {
                Random rand = new Random();
                // The roll is uniform over 1 to 1000. That makes prize 6 about 0.15%, prize 1
                // about 30%, and no prize (0) about 51%.
                double roll = MathHelper.func_82716_a(rand, 1.0, 1000.0);
                // Maps roll to a prize: up to 2.5 gives 6, 7.5 gives 5, 17.5 gives 4, 42.5 gives 3,
                // 192.5 gives 2, 492.5 gives 1, and anything higher gives 0.
                RubbellosHolder.prize = roll > 2.5 ? roll > 7.5 ? roll > 17.5 ? roll > 42.5 ? roll > 192.5 ? roll > 492.5 ? 0 : 1 : 2 : 3 : 4 : 5 : 6;
                // The prize reaches the player in its own packet, sent before the container is
                // opened.
                PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerIn), new SetColorPacket(RubbellosHolder.prize));
                NetworkHooks.openGui((ServerPlayerEntity) playerIn, new INamedContainerProvider() {
                    @Override
                    public ITextComponent func_145748_c_() {
                        return new StringTextComponent("rubellos");
                    }

                    @Nullable
                    @Override
                    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
                        // The container's buffer holds only the player's block position, the same
                        // position given to openGui as extra data.
                        return new RubbellosHolder.Container(id, playerInventory,
                                new PacketBuffer(Unpooled.buffer())
                                        .func_179255_a(new BlockPos(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_())));
                    }
                }, new BlockPos(playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_()));
            }
            // Replacing the held stack with the empty stack uses up the card, whose stack size is
            // capped at 1.
            playerIn.func_184611_a(handIn, ItemStack.field_190927_a);
            worldIn.func_217384_a(null, playerIn, SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 1, 1);

            // Reports success with the now-empty hand stack.
            return ActionResult.func_226249_b_(playerIn.func_184586_b(handIn));
        }
    }

    /**
     * Prize items have no behaviour of their own; they share the card's properties and naming
     * scheme.
     */
    public static class RubbellosPrizeItem extends Item {
        public RubbellosPrizeItem(String type) {
            super(new Properties().func_200916_a(ModCreativeTab.TAB).func_200917_a(1).func_208103_a(Rarity.COMMON));
            setRegistryName("rubellos_" + type);
        }


    }
}
