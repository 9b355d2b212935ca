/*
 * Carries one int color; handling it stores the value in the static chosenColor of both
 * RubbellosHolder and RubellosScreen on the queued work, so screens built later deal and judge
 * their card with it.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SetColorPacket {
    int color;

    public SetColorPacket(int win) {
        this.color = win;
    }

    public SetColorPacket(PacketBuffer buf) {
        this.color = buf.readInt();
    }

    public static void encode(SetColorPacket mes, PacketBuffer buf) {
        buf.writeInt(mes.color);
    }

    public static void handle(SetColorPacket mes, Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        ctx.enqueueWork(() -> {
            RubbellosHolder.chosenColor = mes.color;
            RubellosScreen.chosenColor = mes.color;
        });
        ctx.setPacketHandled(true);
    }
}
