/*
 * Sends extra data to a joining client: one flag, every safezone, and every flag carrier with its
 * index. The decoding constructor only copies the payload. load parses it later on the client's
 * main thread and must read the fields in the same order encode writes them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import de.drarivo.standard.util.EmoteUtil;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class JoinDataPacket {

    /**
     * Set only on the sending side, where encode takes the world from it.
     */
    private PlayerEntity player;
    /**
     * Set only on the receiving side, and holds the copied bytes until load runs.
     */
    private PacketBuffer buf;

    public JoinDataPacket(PlayerEntity player) {
        this.player = player;
    }

    public static void encode(JoinDataPacket msg, PacketBuffer buf) {
        buf.writeBoolean(EmoteUtil.isEnabled(msg.player.field_70170_p));

        buf.writeInt(Safezone.zones.size());
        for (Safezone safezone : Safezone.zones) {
            buf.func_179252_a(safezone.getId());
            buf.func_179249_a(safezone.type);
            buf.func_179255_a(safezone.pos);
            buf.writeInt(safezone.range);
            buf.func_180714_a(safezone.reason);
        }

        buf.writeInt(FlagState.getCarriers().size());
        FlagState.getCarriers().forEach((player, index) -> {
            buf.func_179252_a(player.func_110124_au());
            buf.writeInt(index);
        });
    }

    public JoinDataPacket(PacketBuffer buffer) {
        // Read in handle, on the client's thread, which reads the zones and carriers.
        buf = new PacketBuffer(Unpooled.copiedBuffer(buffer.nioBuffer()));
    }

    private void load() {
        MinimapRenderer.enabled = buf.readBoolean();

        // Takes a snapshot before reading, so the removeAll below drops exactly the zones that
        // existed before this packet.
        List<Safezone> old = new ArrayList<>(Safezone.zones);
        int len = buf.readInt();
        for (int i = 0; i < len; i++) {
            new Safezone(buf.func_179253_g(), buf.func_179257_a(ZoneType.class), buf.func_179259_c(), buf.readInt(), buf.func_218666_n(), false);
        }
        Safezone.zones.removeAll(old);
        PizzaMod.LOGGER.info("[AdditionalJoinData] Erfolgreich " + Safezone.zones.size() + " Sperrzonen geladen");

        // The carriers are replaced as a whole, and a UUID that is sent twice keeps the last
        // index.
        FlagState.carrierIndex.clear();
        len = buf.readInt();

        for (int i = 0; i < len; i++) {
            FlagState.carrierIndex.put(buf.func_179253_g(), buf.readInt());
        }

        PizzaMod.LOGGER.info("[AdditionalJoinData] Erfolgreich " + FlagState.carrierIndex.size() + " Flaggenträger geladen");
        PizzaMod.LOGGER.info("[AdditionalJoinData] Erfolgreich weitere Joindaten empfangen");
    }

    public static void handle(JoinDataPacket msg, Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(msg::load);
        supplier.get().setPacketHandled(true);
    }
}
