/*
 * Carries a beam's duration, position and color to the client, where handle copies them into the
 * beam renderer's static fields on the main thread. The wire order is ticks, position, then the
 * three color floats in array order, and the decoding constructor reads them back in exactly that
 * order.
 */
package unnamed;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

public class ColorPositionPacket {
    private BlockPos pos;
    /**
     * Stores the constructor's second and third arguments in swapped slots: the arguments (r, b,
     * g) become the array {r, g, b}.
     */
    private float[] color;
    private int ticks;

    public ColorPositionPacket(int ticks, BlockPos pos, float r, float b, float g) {
        this.ticks = ticks;
        this.pos = pos;
        this.color = new float[] { r, g, b };
    }

    public ColorPositionPacket(PacketBuffer buf) {
        this.ticks = buf.readInt();
        this.pos = buf.func_179259_c();
        this.color = new float[] { buf.readFloat(), buf.readFloat(), buf.readFloat() };
    }

    public static void encode(ColorPositionPacket msg, PacketBuffer buf) {
        buf.writeInt(msg.ticks);
        buf.func_179255_a(msg.pos);
        buf.writeFloat(msg.color[0]);
        buf.writeFloat(msg.color[1]);
        buf.writeFloat(msg.color[2]);
    }

    public static void handle(ColorPositionPacket msg, Supplier<NetworkEvent.Context> sctx) {
        sctx.get().enqueueWork(() -> {
            BeaconBeamRenderer.beamTicks = msg.ticks;
            // Both fields get the same value, so each packet restarts the beam with its remaining
            // ticks equal to its duration.
            BeaconBeamRenderer.beamDuration = msg.ticks;
            // Adds half a block on each axis so the beam is centred on the block: (10, 64, -3)
            // becomes (10.5, 64.5, -2.5).
            BeaconBeamRenderer.beamPos = msg.pos.func_177963_a(0.5, 0.5, 0.5);
            // second and third components are swapped back to the constructor's argument order
            BeaconBeamRenderer.beamColors = new float[] { msg.color[0], msg.color[2], msg.color[1] };
        });
        sctx.get().setPacketHandled(true);
    }
}
