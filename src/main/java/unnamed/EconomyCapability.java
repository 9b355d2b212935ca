/*
 * Gives each player an integer money balance that is saved with the player. The constructor
 * registers the capability, its storage and its default factory, and attachCapabilities hands
 * every player a Provider. The Provider creates its EconomyData lazily and saves or loads it
 * through the same storage, so the saved format is a single int tag. The capability must be
 * registered before any player is created.
 */
package unnamed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.NumberNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Every player's money, saved with the player.
 */
public class EconomyCapability {

    /**
     * Stays null until Forge injects it once the constructor has registered the capability.
     */
    @CapabilityInject(EconomyData.class)
    public static Capability<EconomyData> ECONOMY = null;

    public EconomyCapability() {
        CapabilityManager.INSTANCE.register(EconomyData.class, new Capability.IStorage<EconomyData>() {
            @Override
            public INBT writeNBT(Capability<EconomyData> capability, EconomyData instance, Direction side) {
                // The balance is saved as a single int tag.
                return IntNBT.func_229692_a_(instance.balance);
            }

            @Override
            public void readNBT(Capability<EconomyData> capability, EconomyData instance, Direction side, INBT nbt) {
                // Any numeric tag is read back as an int; a tag of any other kind fails the cast.
                instance.balance = ((NumberNBT) nbt).func_150287_d();
            }
        }, EconomyData::new);
    }

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only players get a balance; all other entities are skipped.
        if (event.getObject() instanceof PlayerEntity)
            event.addCapability(new ResourceLocation("pizzamod", "economy"), new Provider());
    }

    public static class EconomyData {
        /**
         * Starts at 0 in the default instance, and the shown code sets no bounds on it.
         */
        public int balance;
    }

    private static class Provider implements ICapabilitySerializable<INBT> {
        /**
         * The method reference reads ECONOMY when the Provider is built, so the capability must
         * already be injected by then; the instance itself is created on first use.
         */
        private final LazyOptional<EconomyData> data = LazyOptional.of(ECONOMY::getDefaultInstance);

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // The side is ignored, and any other capability gets an empty result.
            return cap == ECONOMY ? data.cast() : LazyOptional.empty();
        }

        @Override
        public INBT serializeNBT() {
            return ECONOMY.getStorage().writeNBT(ECONOMY, data.orElseThrow(RuntimeException::new), null);
        }

        @Override
        public void deserializeNBT(INBT nbt) {
            ECONOMY.getStorage().readNBT(ECONOMY, data.orElseThrow(RuntimeException::new), null, nbt);
        }
    }
}
