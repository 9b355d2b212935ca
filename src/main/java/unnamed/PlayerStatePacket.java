/*
 * Carries two ints, a phase and its duration, from server to client and passes the decoded packet
 * to ScreenPacketHandler.applyState.
 */
package unnamed;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: the timed game phase now running and its length, kept in GameState.
 */
public class PlayerStatePacket implements NetworkPacket<PlayerStatePacket> {
    int phase;
    int duration;

    public PlayerStatePacket() {}

    public PlayerStatePacket(int phase, int duration) {
        this.phase = phase;
        this.duration = duration;
    }

    @Override
    public void encode(PlayerStatePacket msg, PacketBuffer buf) {
        buf.writeInt(msg.phase);
        buf.writeInt(msg.duration);
    }

    @Override
    public PlayerStatePacket decode(PacketBuffer buf) {
        // Reads the ints in the order encode wrote them: phase first, then duration.
        return new PlayerStatePacket(buf.readInt(), buf.readInt());
    }

    @Override
    public void execute(NetworkEvent.Context ctx, PlayerStatePacket msg) {
        ScreenPacketHandler.applyState(msg);
    }
}
