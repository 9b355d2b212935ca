/*
 * Lets a player rob an arcade machine block once per calendar day by using a crowbar on it on the
 * server. The use handler checks the held item and asks the attached ArcadeTileEntity whether it
 * may be robbed. It then needs PermissionUtil to report the police group available for a count of
 * 4. On success it alerts that group, plays an alarm, wears the crowbar, opens the arcade
 * container and stamps today's day of the year into the tile entity. The tile entity saves that
 * day under the "time" key, so the daily limit survives saving and reloading.
 */
package unnamed;

import io.netty.buffer.Unpooled;

import java.time.LocalDateTime;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import de.drarivo.standard.util.PermissionUtil;

public class ArcadeBlock extends BaseBlock {
    public ArcadeBlock() {
        // Hardness 1, resistance 10, and a light function that returns 0 for every state.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
    }
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // All robbery logic runs only on the server; on the client, or with any item other than
        // the crowbar, control falls through to the parent handler at the end.
        if(!worldIn.func_201670_d()){
            if(player.func_184586_b(handIn).func_77973_b() == ModItems.CROWBAR){
                TileEntity te = worldIn.func_175625_s(pos);
                // A block whose tile entity is missing or of another type also takes the else
                // branch below and gets the already-robbed message.
                if(te instanceof ArcadeTileEntity && ((ArcadeTileEntity)te).canBeRobbed()){
                    // The refusal message in the else branch names the same minimum of 4 that is
                    // passed here.
                    if(PermissionUtil.isGroupAvailable(4, "group.company.polizei")){
                        PermissionUtil.sendToGroup("group.company.polizei",(p) -> p.func_146105_b(new StringTextComponent(TextFormatting.WHITE + "[" + TextFormatting.BLUE + "POLIZEI" + TextFormatting.WHITE + "] " + TextFormatting.GRAY + "Der " + TextFormatting.RED + "Alarm eines Spielautomat " + TextFormatting.GRAY + "in der Arcade Halle wurde ausgelöst"), false));
                        worldIn.func_184133_a(null, pos, ModSounds.ALARM, SoundCategory.PLAYERS, 1, 1);
                        // Damages the crowbar by one point; the callback runs only if that breaks
                        // it.
                        player.func_184586_b(handIn).func_222118_a(1, player, (p) -> {p.func_213334_d(p.func_184600_cs());});
                        NetworkHooks.openGui((ServerPlayerEntity) player, new INamedContainerProvider() {
                            @Override
                            public ITextComponent func_145748_c_() {
                                return new StringTextComponent("arcade");
                            }

                            @Override
                            public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
                                // The server-side container gets a fresh buffer holding just the
                                // block position, the same extra data that openGui with pos writes
                                // for the client.
                                return new ArcadeGui.ArcadeContainer(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
                            }
                        }, pos);
                        ((ArcadeTileEntity) te).lastRobbedDay = LocalDateTime.now().getDayOfYear();
                        // Marking the tile entity dirty makes the world save the new
                        // lastRobbedDay, so a reload cannot undo the daily limit.
                        te.func_70296_d();
                        return ActionResultType.SUCCESS;
                    }else{
                        player.func_146105_b(new StringTextComponent(TextFormatting.GRAY + "Es müssen mindestens " + TextFormatting.BLUE + "4 Polizisten " + TextFormatting.GRAY + "wach sein, um Automaten " + TextFormatting.RED + "auszurauben"), false);
                        return ActionResultType.FAIL;
                    }
                }else{
                    player.func_146105_b(new StringTextComponent(TextFormatting.GRAY + "Dieser Automat wurde bereits ausgeraubt"), false);
                    return ActionResultType.FAIL;
                }
            }
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world){
        return new ArcadeTileEntity();
    }
    /**
     * Stores only the day of year of the last robbery and has no tick logic.
     */
    public static class ArcadeTileEntity extends TileEntity{
        /**
         * Day numbers from LocalDateTime run from 1 to 366, so the initial 0 never equals today
         * and a newly placed machine can be robbed at once.
         */
        private int lastRobbedDay = 0;
        public ArcadeTileEntity(){
            super(ModTileEntities.ARCADE);
        }
        public boolean canBeRobbed(){

            int day = LocalDateTime.now().getDayOfYear();
            // Any difference counts: a machine robbed on day 120 is refused for all of day 120 and
            // allowed again from day 121, by the server's local clock.
            if(Math.abs(day - this.lastRobbedDay) > 0){
                return true;
            }
            return false;
        }

        @Override
        public CompoundNBT func_189515_b(CompoundNBT compound) {
            // Written before the parent data under the key "time", which the reader below looks
            // for.
            compound.func_74768_a("time", this.lastRobbedDay);
            return super.func_189515_b(compound);
        }

        @Override
        public void func_230337_a_(BlockState state, CompoundNBT nbt) {
            // A tag without "time" leaves the field at its current value instead of reading 0.
            if(nbt.func_74764_b("time"))
                this.lastRobbedDay = nbt.func_74762_e("time");
            super.func_230337_a_(state, nbt);
        }
    }
}
