/*
 * This registers a mob entity that acts as the gang war's ready toggle, along with the
 * EntityReadyPacket message that carries its state to clients. On the server, a main-hand
 * right-click flips the ready flag and broadcasts it. The flag is also written to and read from
 * the entity's NBT, so it survives saving.
 */
package unnamed;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The gang war's ready mark: a player right-clicks it to switch between ready and not ready, and
 * every client learns the new state through EntityReadyPacket.
 */
@ModElements.ModElement.Tag
public class GangWarEntity extends ModElements.ModElement {
    /**
     * The type is a creature of 0.6 by 1.8 blocks, tracked within 64 blocks and updated every 3
     * ticks; clients build it through the packet constructor.
     */
    public static final EntityType<ReadyEntity> ENTITY_TYPE = EntityType.Builder.<ReadyEntity>func_220322_a(ReadyEntity::new, EntityClassification.CREATURE)
            .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ReadyEntity::new)
            .func_220321_a(0.6F, 1.8F).func_206830_a("gang_war");

    public GangWarEntity(ModElements instance) {
        super(instance, 2004);
        elements.getEntities().add(() -> ENTITY_TYPE.setRegistryName("gang_war"));
        elements.addNetworkMessage(EntityReadyPacket.class, EntityReadyPacket::encode, EntityReadyPacket::new, EntityReadyPacket::handle);
    }

    public static class ReadyEntity extends MobEntity {
        public boolean ready;

        public ReadyEntity(EntityType<? extends ReadyEntity> type, World world) {
            super(type, world);
        }

        public ReadyEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The spawn packet is not read; the entity is built from ENTITY_TYPE.
            this(ENTITY_TYPE, world);
        }

        @Override
        protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
            if (field_70170_p.field_72995_K || hand != Hand.MAIN_HAND)
                return ActionResultType.PASS;
            // The toggle happens only on the server; the packet sends the entity id so each client
            // can find the entity.
            ready = !ready;
            PizzaMod.CHANNEL.send(PacketDistributor.ALL.noArg(), new EntityReadyPacket(ready, func_145782_y()));
            return ActionResultType.SUCCESS;
        }

        @Override
        public void func_213281_b(CompoundNBT nbt) {
            super.func_213281_b(nbt);
            // This key must match the one read back in the load method below.
            nbt.func_74757_a("Ready", ready);
        }

        @Override
        public void func_70037_a(CompoundNBT nbt) {
            super.func_70037_a(nbt);
            ready = nbt.func_74767_n("Ready");
        }
    }
}
