package unnamed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * A medic bed: a player right-clicks it to lie down, and whoever lies on it heals one point each
 * second.
 */
public class MedicBedEntity extends MobEntity {
    public MedicBedEntity(EntityType<? extends MedicBedEntity> type, World world) {
        super(type, world);
    }

    public MedicBedEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(ModEntities.MEDIC_BED, world);
    }

    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return mount(this, player);
    }

    /**
     * On the server, a vehicle nobody rides takes the player on.
     */
    static ActionResultType mount(Entity vehicle, PlayerEntity player) {
        if (vehicle.field_70170_p.field_72995_K || !vehicle.func_184188_bt().isEmpty())
            return ActionResultType.PASS;
        player.func_184220_m(vehicle);
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K && field_70173_aa % 20 == 0)
            for (Entity passenger : func_184188_bt())
                if (passenger instanceof LivingEntity)
                    ((LivingEntity) passenger).func_70691_i(1.0F);
    }
}
