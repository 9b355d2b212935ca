/*
 * A projectile that shows as a stick. When it hits something on the server, it sets the fetch
 * field of each CustomDogEntity near the impact to the spot where it landed, then removes itself.
 */
package unnamed;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * A stick thrown for the dogs: every custom dog within 16 blocks of where it lands runs there.
 */
public class HundeStockEntity extends ProjectileItemEntity {
    public HundeStockEntity(EntityType<? extends HundeStockEntity> type, World world) {
        super(type, world);
    }

    /**
     * The client-side spawn constructor reads nothing from the packet; the entity just takes the
     * registered HUNDE_STOCK type.
     */
    public HundeStockEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(ModEntities.HUNDE_STOCK, world);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_151055_y;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        // On the client the stick is not removed here; only the server searches for dogs and
        // removes the entity.
        if (field_70170_p.field_72995_K)
            return;
        // The search area is the stick's own box grown by 16 in every direction, so it is a cube
        // rather than a radius. Each dog found gets the stick's position at the moment of impact.
        for (CustomDogEntity dog : field_70170_p.func_217357_a(CustomDogEntity.class, func_174813_aQ().func_186662_g(16)))
            dog.fetch = func_213303_ch();
        func_70106_y();
    }
}
