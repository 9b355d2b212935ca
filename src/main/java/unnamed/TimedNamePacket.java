/*
 * Tells the client to apply the post-processing shader named by the packet's single string,
 * passing applyShader a fixed length of 40 × 60 = 2400.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class TimedNamePacket {
    private String name;

    public TimedNamePacket(String name) {
        this.name = name;
    }

    public TimedNamePacket(PacketBuffer buf) {
        this.name = buf.func_218666_n();
    }

    public static void encode(TimedNamePacket msg, PacketBuffer buf) {
        buf.func_180714_a(msg.name);
    }

    public static void handle(TimedNamePacket msg, Supplier<NetworkEvent.Context> sctx) {
        sctx.get().enqueueWork(() -> {
            // enqueueWork makes the shader change run on the client's main thread.
            PostShaderHandler.applyShader(msg.name, 40 * 60); // 2 Minuten lol
        });
        sctx.get().setPacketHandled(true);
    }
}
