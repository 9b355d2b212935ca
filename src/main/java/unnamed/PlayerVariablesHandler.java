/*
 * Gives every real player a set of survival variables, namely drink, drink saturation, alcohol
 * level, blood group and a pizza inventory. They are stored as a Forge capability and mirrored to
 * the owning client. VariablesProvider attaches the data, and VariablesStorage turns it into NBT
 * both for world saves and for SyncMessage payloads. syncToClient sends the whole set after login,
 * respawn and dimension change. The constructor adds the listener that registers the capability at
 * common setup, and playerVariablesCapability stays null until that registration fills it.
 */
package unnamed;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import de.drarivo.standard.util.ScheduledTask;

public class PlayerVariablesHandler {

    public PlayerVariablesHandler(ModElements elements){
        // Each message is registered with its encoder, buffer-reading constructor and handler.
        elements.addNetworkMessage(SyncMessage.class, SyncMessage::encode, SyncMessage::new, SyncMessage::handle);
        elements.addNetworkMessage(StatusEffectPacket.class, StatusEffectPacket::encode, StatusEffectPacket::new, StatusEffectPacket::handle);
        elements.addNetworkMessage(TimedNamePacket.class, TimedNamePacket::encode, TimedNamePacket::new, TimedNamePacket::handle);
        elements.addNetworkMessage(MovementLock.LockPacket.class, MovementLock.LockPacket::encode, MovementLock.LockPacket::new, MovementLock.LockPacket::handle);
        elements.addNetworkMessage(RoleplayPacket.class, RoleplayPacket::encode, RoleplayPacket::new, RoleplayPacket::handle);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::registerCapability);
    }

    private void registerCapability(final FMLCommonSetupEvent event) {
        // PlayerVariables::new becomes the default factory that VariablesProvider reaches through
        // getDefaultInstance.
        CapabilityManager.INSTANCE.register(PlayerVariables.class, new VariablesStorage(), PlayerVariables::new);
    }

    /**
     * Forge fills this field once the capability is registered; before that the lookups below
     * would dereference null.
     */
    @CapabilityInject(PlayerVariables.class)
    public static Capability<PlayerVariables> playerVariablesCapability = null;

    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Fake players are skipped, so their capability lookups come back empty and the orElse
        // fallbacks elsewhere supply throwaway data.
        if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
            event.addCapability(new ResourceLocation("pizzamod", "player_variables"), new VariablesProvider());
    }

    private static class VariablesProvider implements ICapabilitySerializable<INBT> {

        /**
         * The instance is created on first access, not when the provider is attached.
         */
        private final LazyOptional<PlayerVariables> variables = LazyOptional.of(playerVariablesCapability::getDefaultInstance);

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // Only this capability is exposed; any other capability, on any side, gets an empty
            // optional.
            return cap == playerVariablesCapability ? variables.cast() : LazyOptional.empty();
        }

        @Override
        public INBT serializeNBT() {
            // Saving and loading both go through the registered storage, so they use the same keys
            // as the network sync.
            return playerVariablesCapability.getStorage().writeNBT(playerVariablesCapability, variables.orElseThrow(RuntimeException::new), null);
        }

        @Override
        public void deserializeNBT(INBT nbt) {
            playerVariablesCapability.getStorage().readNBT(playerVariablesCapability, variables.orElseThrow(RuntimeException::new), null, nbt);
        }
    }

    private static class VariablesStorage implements Capability.IStorage<PlayerVariables> {

        @Override
        public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
            // Writes every field, bloodGroup included, so a tag produced here never triggers the
            // random reroll in readNBT.
            CompoundNBT nbt = new CompoundNBT();
            nbt.func_74780_a("Drink", instance.drink);
            nbt.func_74776_a("drinkSaturation", instance.drinkSaturation);
            nbt.func_218657_a("pizzaInventory", instance.pizzaInventory.func_70487_g());
            nbt.func_74776_a("alcoholLevel",instance.alcoholLevel);
            nbt.func_74768_a("bloodGroup", instance.bloodGroup);
            return nbt;
        }

        @Override
        public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
            // The cast assumes a compound tag, which is what writeNBT produces.
            CompoundNBT nbt = (CompoundNBT)inbt;
            // Drink and drinkSaturation are read unconditionally, so a tag lacking them gives 0
            // for both instead of the defaults of 20 and 0.
            instance.drink = nbt.func_74769_h("Drink");
            instance.drinkSaturation = nbt.func_74760_g("drinkSaturation");
            // The optional keys leave the instance's current values in place when they are absent.
            if (nbt.func_74764_b("pizzaInventory"))
                instance.pizzaInventory.func_70486_a((ListNBT)nbt.func_74781_a("pizzaInventory"));
            if(nbt.func_74764_b("alcoholLevel"))
                instance.alcoholLevel = nbt.func_74760_g("alcoholLevel");
            // A missing key or the marker -1 yields a new random group from 0 to 3 inclusive, the
            // same range as the field default.
            if(!nbt.func_74764_b("bloodGroup") || nbt.func_74762_e("bloodGroup") == -1)instance.bloodGroup = MathHelper.func_76136_a(new Random(),0,3);
            else instance.bloodGroup = nbt.func_74762_e("bloodGroup");
        }
    }

    /**
     * A new player starts with drink 20, no saturation or alcohol, and a random blood group.
     */
    public static class PlayerVariables {
        public double drink = 20;
        public float drinkSaturation = 0;
        public float alcoholLevel = 0;
        public int bloodGroup = MathHelper.func_76136_a(new Random(),0,3);

        public PizzaInventory pizzaInventory = new PizzaInventory();

        /**
         * Does nothing for any entity other than a server player; the packet carries the full
         * variable set, not just changes.
         */
        public void syncToClient(Entity entity) {
            if (entity instanceof ServerPlayerEntity)
                PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new SyncMessage(this));
        }
    }

    public static class SyncMessage {
        public PlayerVariables data;
        /**
         * Decodes by reading the compound tag and passing it through VariablesStorage, whose
         * readNBT does not use the null capability and side.
         */
        public SyncMessage(PacketBuffer buffer) {
            this.data = new PlayerVariables();
            new VariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
        }

        public SyncMessage(PlayerVariables data) {
            this.data = data;
        }

        public static void encode(SyncMessage message, PacketBuffer buffer) {
            // writeNBT always returns a CompoundNBT, so this cast holds.
            buffer.func_150786_a((CompoundNBT) new VariablesStorage().writeNBT(null, message.data, null));
        }

        /**
         * Work is queued onto the main thread; only client-bound messages apply their data, and
         * server-bound ones are ignored.
         */
        public static void handle(SyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
            NetworkEvent.Context context = contextSupplier.get();
            context.enqueueWork(() -> {
                if (!context.getDirection().getReceptionSide().isServer()) {
                    // If the local player lacks the capability, the values go into a throwaway
                    // instance and are lost, though SyncHelper still receives the alcohol level.
                    PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(playerVariablesCapability, null).orElse(new PlayerVariables());
                    variables.drink = message.data.drink;
                    variables.drinkSaturation = message.data.drinkSaturation;
                    // The inventory object itself is replaced by the decoded one; its contents are
                    // not copied over.
                    variables.pizzaInventory = message.data.pizzaInventory;
                    variables.alcoholLevel = message.data.alcoholLevel;
                    variables.bloodGroup = message.data.bloodGroup;
                    SyncHelper.sync(variables.alcoholLevel);
                }
            });
            // Set in both directions, so an ignored server-bound message is still reported as
            // handled.
            context.setPacketHandled(true);
        }
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The sync is deferred by 10 through ScheduledTask instead of being sent inside the login
        // event, and the lambda reads the capability again when it runs.
        if (!event.getPlayer().field_70170_p.func_201670_d()) {
            ScheduledTask.scheduleTask(10, () -> event.getPlayer().getCapability(playerVariablesCapability, null).orElse(new PlayerVariables()).syncToClient(event.getPlayer()));
        }
    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // Respawn and dimension change each resend the full set from the server; the same events
        // on the client are ignored.
        if (!event.getPlayer().field_70170_p.func_201670_d())
            event.getPlayer().getCapability(playerVariablesCapability, null).orElse(new PlayerVariables()).syncToClient(event.getPlayer());
    }

    @SubscribeEvent
    public void onDimensionChanged(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!event.getPlayer().field_70170_p.func_201670_d())
            event.getPlayer().getCapability(playerVariablesCapability, null).orElse(new PlayerVariables()).syncToClient(event.getPlayer());
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // A missing capability falls back to a new instance, so the copy then reads from or writes
        // to discarded data.
        PlayerVariables original = event.getOriginal().getCapability(playerVariablesCapability, null).orElse(new PlayerVariables());
        PlayerVariables clone = event.getEntity().getCapability(playerVariablesCapability, null).orElse(new PlayerVariables());
        // The economy balance is carried over on every clone, whether or not the player died.
        event.getEntity().getCapability(EconomyCapability.ECONOMY).orElse(new EconomyCapability.EconomyData()).balance = event.getOriginal().getCapability(EconomyCapability.ECONOMY).orElse(new EconomyCapability.EconomyData()).balance;
        clone.drink = original.drink;
        clone.drinkSaturation = original.drinkSaturation;
        // The clone shares the original's inventory object instead of getting a copy.
        clone.pizzaInventory = original.pizzaInventory;
        // Alcohol resets on every clone, not only after death.
        clone.alcoholLevel = 0;
        clone.bloodGroup = original.bloodGroup;
        // Only after death are drink and saturation reset, to 20 and 4; other clones keep the
        // copied values.
        if (event.isWasDeath()) {
            clone.drink = 20;
            clone.drinkSaturation = 4;
        }
    }
}
