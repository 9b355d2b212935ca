/*
 * A thrown item entity shown as the item func_213885_i returns. On impact it checks the 27 blocks
 * of the 3 by 3 by 3 cube around its own position, turns every field_150480_ab block into
 * field_150350_a's default state, then removes itself.
 */
package unnamed;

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
 * A water gun's shot: it puts out the fire in the 3 by 3 where it splashes.
 */
public class WaterGunEntity extends ProjectileItemEntity {
    public WaterGunEntity(EntityType<? extends WaterGunEntity> type, World world) {
        super(type, world);
    }

    /**
     * The spawn packet's contents are ignored; the entity type always comes from
     * ModEntities.WATER_GUN.
     */
    public WaterGunEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(ModEntities.WATER_GUN, world);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_151126_ay;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        if (field_70170_p.field_72995_K)
            return;
        // The cube spans -1 to +1 on each axis around the entity's own position, not around the
        // block or entity that was hit.
        for (BlockPos pos : BlockPos.func_218278_a(func_233580_cy_().func_177982_a(-1, -1, -1), func_233580_cy_().func_177982_a(1, 1, 1)))
            if (field_70170_p.func_180495_p(pos).func_177230_c() == Blocks.field_150480_ab)
                field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        func_70106_y();
    }
}
