package unnamed;

import java.util.HashMap;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The scratch card's state, container and packets: the layout of the ticket in use, the prize the
 * server drew for it and the colour the screen shows three times.
 */
@ModElements.ModElement.Tag
public class RubbellosHolder extends ModElements.ModElement {
    public static RubbellosTypes.RubbellosType layout;
    /** On the server: the layout of the ticket each player opened last. */
    public static final HashMap<UUID, RubbellosTypes.RubbellosType> layouts = new HashMap<>();
    public static int prize;
    public static int chosenColor;
    public static final HashMap patterns = new HashMap();
    public static final ContainerType<Container> CONTAINER = IForgeContainerType.create(Container::new);

    public RubbellosHolder(ModElements instance) {
        super(instance, 2003);
        elements.addNetworkMessage(SetColorPacket.class, SetColorPacket::encode, SetColorPacket::new, SetColorPacket::handle);
        elements.addNetworkMessage(ColorPacket.class, ColorPacket::encode, ColorPacket::new, ColorPacket::handle);
        FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(ContainerType.class,
                (RegistryEvent.Register<ContainerType<?>> event) -> event.getRegistry().register(CONTAINER.setRegistryName("rubellos")));
    }

    @Override
    public void handle(FMLClientSetupEvent event) {
        ScreenManager.func_216911_a(CONTAINER, RubellosScreen::new);
    }

    /**
     * A win of that colour: the server gives the player the prize item rubellos_<type>_<colour>
     * of the ticket type this player opened last (none where it opened none).
     * The client's call changes nothing; its inventory follows the server's.
     */
    public static void setColor(PlayerEntity player, int color) {
        RubbellosTypes.RubbellosType type = layouts.get(player.func_110124_au());
        Item item = type == null ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation("pizzamod", "rubellos_" + type.getName() + "_" + color));
        if (!player.field_70170_p.field_72995_K && item != null)
            player.field_71071_by.func_70441_a(new ItemStack(item));
    }

    /**
     * The open ticket; the block position in the extra data is the player's, kept as gridX, gridY
     * and mode.
     */
    public static class Container extends net.minecraft.inventory.container.Container {
        public final World world;
        public final PlayerEntity player;
        public int gridX, gridY, mode;

        public Container(int id, PlayerInventory inventory, PacketBuffer extraData) {
            super(CONTAINER, id);
            this.player = inventory.field_70458_d;
            this.world = player.field_70170_p;
            if (!world.field_72995_K) layouts.put(player.func_110124_au(), layout);
            if (extraData != null) {
                BlockPos pos = extraData.func_179259_c();
                gridX = pos.func_177958_n();
                gridY = pos.func_177956_o();
                mode = pos.func_177952_p();
            }
        }

        @Override
        public boolean func_75145_c(PlayerEntity player) {
            return true;
        }
    }

    /**
     * The screen's win, sent to the server, which gives the prize of that colour.
     */
    public static class ColorPacket {
        int color;

        public ColorPacket(int color) {
            this.color = color;
        }

        public ColorPacket(PacketBuffer buf) {
            this.color = buf.readInt();
        }

        public static void encode(ColorPacket mes, PacketBuffer buf) {
            buf.writeInt(mes.color);
        }

        public static void handle(ColorPacket mes, Supplier<NetworkEvent.Context> s) {
            NetworkEvent.Context ctx = s.get();
            ctx.enqueueWork(() -> setColor(ctx.getSender(), mes.color));
            ctx.setPacketHandled(true);
        }
    }
}
