/*
 * A garage block owned by the player who placed it. On placement the placer's UUID is stored in a
 * PrivateGarageTile, and on the server the event is logged, a level-up sound plays and a chat
 * message is sent. The tile keeps the owner in NBT under "owner". A right-click reaches the
 * AbstractGarageBlock handler only on the server and only for the owner. findInstance builds a
 * fresh instance each time from the garage registered as "normal", labelled "privat", at the given
 * position.
 */
package unnamed;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SPlaySoundPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class PrivateGarageBlock extends AbstractGarageBlock {

    /**
     * The vehicle type fixed at construction, reported by getGarageType.
     */
    private final VehicleType type;

    public PrivateGarageBlock(VehicleType type) {
        super();
        this.type = type;
    }

    @Override
    public VehicleType getGarageType() {
        return type;
    }

    @Override
    public GarageInstance findInstance(BlockPos pos) {
        // A new instance is made on every call instead of being looked up by position, as
        // TypedGarageBlock does.
        return new GarageInstance(GarageRegistry.findGarage("normal"), "privat", pos);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        if(placer instanceof PlayerEntity) {
            // When a player places the block, the tile is built here with the owner filled in. A
            // tile made through createTileEntity has a null owner, so the ownership check in the
            // click handler never passes for it.
            PrivateGarageTile tileEntity = new PrivateGarageTile();
            tileEntity.owner = placer.func_110124_au();
            worldIn.func_175690_a(pos, tileEntity);
            // Logging, the sound and the message run only on the server, where the placer is cast
            // to ServerPlayerEntity.
            if(!worldIn.field_72995_K) {
                ActivityLogger.INSTANCE.log(placer.func_145748_c_().getString() + "(" + placer.func_110124_au() +
                        ") hat eine PrivatGarage vom Typ " + type.getDisplayName() + " erstellt (" + pos + ")");
                ((ServerPlayerEntity) placer).field_71135_a.func_147359_a(new SPlaySoundPacket(new ResourceLocation("entity.player.levelup"), SoundCategory.MASTER, placer.func_213303_ch(), 2.0F, 1.0F));
                ((PlayerEntity) placer).func_146105_b(new StringTextComponent("§7Erfolgreich deine §bPrivat Garage §7erstellt. Rechtsklicke sie, um sie zu nutzen."), false);
            }
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        TileEntity tile = worldIn.func_175625_s(pos);
        // The UUID comparison also turns away clicks when the tile is missing, is of another
        // class, or has a null owner; these all return PASS.
        if(!worldIn.func_201670_d() && tile instanceof PrivateGarageTile && player.func_110124_au().equals(((PrivateGarageTile) tile).owner))
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        return ActionResultType.PASS;
    }

    /**
     * Together with createTileEntity, this keeps a PrivateGarageTile at every such block, also
     * when the world loads from disk.
     */
    public boolean hasTileEntity(BlockState state) {
        return true;
    }
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new PrivateGarageTile();
    }


    /**
     * Holds the owner's UUID; reading and writing both use the key "owner".
     */
    public static class PrivateGarageTile extends TileEntity {
        protected UUID owner;

        public PrivateGarageTile() {
            super(ModTileEntities.PRIVATE_GARAGE);
        }
        @Override
        public void func_230337_a_(BlockState state, CompoundNBT nbt) {
            super.func_230337_a_(state, nbt);
            // A missing key leaves owner unchanged, which is null for a fresh tile.
            if(nbt.func_74764_b("owner"))
                owner = nbt.func_186857_a("owner");
        }
        @Override
        public CompoundNBT func_189515_b(CompoundNBT compound) {
            // A null owner is not written, so the key stays absent and a later read keeps it null.
            if(owner != null)
                compound.func_186854_a("owner", owner);
            return super.func_189515_b(compound);
        }
    }
}
