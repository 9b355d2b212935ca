/*
 * Carries one string to the client, where handle adds it to the news ticker on the main thread.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class TextPacket {
    private String text;

    public TextPacket(String text) {
        this.text = text;
    }

    public TextPacket(PacketBuffer buf) {
        // Reads the single string that encode writes, since nothing else is on the wire.
        this.text = buf.func_218666_n();
    }

    public static void encode(TextPacket msg, PacketBuffer buf) {
        buf.func_180714_a(msg.text);
    }

    public static void handle(TextPacket msg, Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> {
            NewsTicker.addMessage(msg.text);
        });
        supplier.get().setPacketHandled(true);
    }


}
