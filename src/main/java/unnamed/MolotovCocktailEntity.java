package unnamed;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * A thrown molotov cocktail: where it breaks, fire takes the free spaces of the 3 by 3 around it
 * that stand on a block.
 */
public class MolotovCocktailEntity extends ProjectileItemEntity {
    public MolotovCocktailEntity(EntityType<? extends MolotovCocktailEntity> type, World world) {
        super(type, world);
    }

    public MolotovCocktailEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(ModEntities.MOLOTOV, world);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_151069_bo;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        if (field_70170_p.field_72995_K)
            return;
        cover(field_70170_p, func_233580_cy_(), Blocks.field_150480_ab.func_176223_P());
        func_70106_y();
    }

    /**
     * Puts the state on every free space of the 3 by 3 around center that stands on a block.
     */
    static void cover(World world, BlockPos center, BlockState state) {
        for (BlockPos pos : BlockPos.func_218278_a(center.func_177982_a(-1, 0, -1), center.func_177982_a(1, 0, 1)))
            if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a && world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150350_a)
                world.func_175656_a(pos, state);
    }
}
