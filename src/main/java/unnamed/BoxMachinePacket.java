package unnamed;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server, from the box machine screen: the score punched at the machine at pos, paid
 * out by its score box.
 */
public class BoxMachinePacket implements NetworkPacket<BoxMachinePacket> {
    BlockPos pos;
    int score;

    public BoxMachinePacket() {}

    public BoxMachinePacket(BlockPos pos, int score) {
        this.pos = pos;
        this.score = score;
    }

    @Override
    public void encode(BoxMachinePacket msg, PacketBuffer buf) {
        buf.func_179255_a(msg.pos);
        buf.writeInt(msg.score);
    }

    @Override
    public BoxMachinePacket decode(PacketBuffer buf) {
        return new BoxMachinePacket(buf.func_179259_c(), buf.readInt());
    }

    @Override
    public void execute(NetworkEvent.Context ctx, BoxMachinePacket msg) {
        BlockActionHandler.handleAction(msg, ctx.getSender());
    }
}
