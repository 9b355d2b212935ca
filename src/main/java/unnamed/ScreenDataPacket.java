/*
 * Opens the garage screen on the client with data the server writes straight into the packet
 * buffer. The decoding constructor keeps the buffer itself instead of parsing it. handle passes
 * the packet to the screen handler on the main thread, and the garage screen reads the payload
 * there.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ScreenDataPacket {
    private PlayerEntity player;
    private GarageInstance instance;
    private VehicleType type;
    protected PacketBuffer buffer;
    public ScreenDataPacket(PlayerEntity player, VehicleType type, GarageInstance instance) {
        this.player = player;
        this.instance = instance;
        this.type = type;
    }

    public ScreenDataPacket(PacketBuffer buf) {
        this.buffer = buf;
        // Rewinds to the buffer's marked reader index, so the screen reads from that point.
        this.buffer.resetReaderIndex();
    }

    public static void encode(ScreenDataPacket msg, PacketBuffer buf) {
        // The instance named "keyme" sends the player's keys instead of garages.
        if(!msg.instance.name.equals("keyme"))
            GarageRegistry.writeGarages(msg.player, msg.type, msg.instance, buf);
        else
            GarageRegistry.writeKeys(msg.player, msg.type, buf);
    }

    public static void handle(ScreenDataPacket message, Supplier<NetworkEvent.Context> sctx) {
        NetworkEvent.Context ctx = sctx.get();
        ctx.enqueueWork(() -> {
            ScreenPacketHandler.openScreen(message);

        });
        ctx.setPacketHandled(true);
    }
}
