/*
 * Adds a synced flag, its save and load, shared mounting and a server-side descent to a mob. The
 * flag is registered with the other synced data, copied to and from NBT, and read by the client
 * for the texture. Each server tick moves the parachute and its riders down together until it
 * lands.
 */
package unnamed;

import java.util.ArrayList;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * A parachute a player right-clicks to hang on: it sinks by its movement speed each tick with its
 * rider and, once it stands on a block, lets the rider off and is gone. RAINBOW (saved as
 * Rainbow) picks the rainbow texture.
 */
public class ParachuteEntity extends MobEntity {
    public static final DataParameter<Boolean> RAINBOW = EntityDataManager.func_187226_a(ParachuteEntity.class, DataSerializers.field_187198_h);

    public ParachuteEntity(EntityType<? extends ParachuteEntity> type, World world) {
        super(type, world);
    }

    public ParachuteEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(ModEntities.PARACHUTE, world);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // The parameter must be defined here before it is read or saved; it starts false.
        func_184212_Q().func_187214_a(RAINBOW, false);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        // A save without the key reads as false.
        func_184212_Q().func_187227_b(RAINBOW, nbt.func_74767_n("Rainbow"));
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        nbt.func_74757_a("Rainbow", func_184212_Q().func_187225_a(RAINBOW));
    }

    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        // Mounting uses the medic bed's logic, shared between both entities.
        return MedicBedEntity.mount(this, player);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Clients and parachutes without riders skip this, so this code moves neither.
        if (field_70170_p.field_72995_K || func_184188_bt().isEmpty())
            return;
        // The drop per tick is the movement speed: with 0.2, a parachute at Y 70.0 aims for 69.8,
        // and the block checked is the one at Y 69.
        double y = func_226278_cu_() - func_233637_b_(Attributes.field_233821_d_);
        BlockPos below = new BlockPos(func_226277_ct_(), y, func_226281_cx_());
        boolean landed = field_70170_p.func_180495_p(below).func_177230_c() != Blocks.field_150350_a;
        // On landing it snaps onto the top of the block hit, which is 70 in the example, rather
        // than sinking into it.
        func_70107_b(func_226277_ct_(), landed ? below.func_177956_o() + 1 : y, func_226281_cx_());
        // The list is copied because dismounting changes the passenger list during the loop.
        for (Entity passenger : new ArrayList<>(func_184188_bt())) {
            // Riders are placed exactly on the parachute each tick, so they drop with it.
            passenger.func_70107_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
            if (landed)
                passenger.func_184210_p();
        }
        if (landed)
            func_70106_y();
    }
}
