/*
 * Overrides only effect() of GrenadeEntity, returning a new EffectInstance of
 * Effects.field_76440_q on each call; both constructors end in the same parent constructor.
 */
package unnamed;

import net.minecraft.entity.EntityType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * Its smoke blinds for 10 seconds.
 */
public class SmokeGrenadeEntity extends GrenadeEntity {
    public SmokeGrenadeEntity(EntityType<? extends SmokeGrenadeEntity> type, World world) {
        super(type, world);
    }

    public SmokeGrenadeEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(ModEntities.SMOKE_GRENADE, world);
    }

    @Override
    protected EffectInstance effect() {
        // 200 ticks, at 20 per second, are the 10 seconds given in the class comment.
        return new EffectInstance(Effects.field_76440_q, 200);
    }
}
