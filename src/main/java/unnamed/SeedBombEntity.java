package unnamed;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * A thrown ball of seeds: grass grows on the free spaces of the 3 by 3 where it lands that stand on
 * a block.
 */
public class SeedBombEntity extends ProjectileItemEntity {
    public SeedBombEntity(EntityType<? extends SeedBombEntity> type, World world) {
        super(type, world);
    }

    public SeedBombEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(ModEntities.SEED_BOMB, world);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_151014_N;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        if (field_70170_p.field_72995_K)
            return;
        MolotovCocktailEntity.cover(field_70170_p, func_233580_cy_(), Blocks.field_150349_c.func_176223_P());
        func_70106_y();
    }
}
