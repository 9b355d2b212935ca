/*
 * Car purchase sign that handles its click on both sides. The server sends the clicking player an
 * OpenScreenPacket for "carbuy" and returns SUCCESS. The client stores this sign's vehicle type in
 * the static selectedType and returns PASS.
 */
package unnamed;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;

public class BuyCarBlock extends VehicleSignBlock {

    /**
     * Client-side value shared by all instances of this block; it is null until a sign is first
     * clicked and then holds the type of the last sign clicked.
     */
    public static VehicleType selectedType = null;

    public BuyCarBlock() {
        // Hardness 1, blast resistance 10 and no light, as for the other sign blocks, and the
        // block is also marked not solid.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.0F, 10.0F).func_235838_a_((s) -> {
            return 0;
        }).func_226896_b_());
    }

    @Override
    public ActionResultType func_225533_a_(BlockState bstate, World w, BlockPos pos, PlayerEntity p, Hand h, BlockRayTraceResult r) {
        if (!w.field_72995_K) {
            PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) p), new OpenScreenPacket("carbuy"));
            return ActionResultType.SUCCESS;
        } else {
            selectedType = getVehicleType(w,pos);
        }
        return ActionResultType.PASS;
    }
}
