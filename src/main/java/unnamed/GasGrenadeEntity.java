/*
 * This grenade's landing effect is ModEffects.GAS, and the packet constructor lets clients spawn
 * it from ModEntities.GAS_GRENADE.
 */
package unnamed;

import net.minecraft.entity.EntityType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * Its gas gives ModEffects.GAS for 10 seconds.
 */
public class GasGrenadeEntity extends GrenadeEntity {
    public GasGrenadeEntity(EntityType<? extends GasGrenadeEntity> type, World world) {
        super(type, world);
    }

    public GasGrenadeEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(ModEntities.GAS_GRENADE, world);
    }

    @Override
    protected EffectInstance effect() {
        // 200 ticks at 20 ticks per second make 10 seconds.
        return new EffectInstance(ModEffects.GAS, 200);
    }
}
