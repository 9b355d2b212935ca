/*
 * Asks the client to open a screen. The request travels as the string form of a compound tag whose
 * "type" entry selects the screen. The constructors differ only in how the tag is built: from a
 * bare type, or from a full tag such as one made by blockTag. execute passes the received packet
 * to the screen handler, which parses the string back into a tag.
 */
package unnamed;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

public class OpenScreenPacket implements NetworkPacket<OpenScreenPacket> {

    public String screen;

    public OpenScreenPacket() {}

    public OpenScreenPacket(String screen) {
        CompoundNBT nbt = new CompoundNBT();
        // Only "type" is set here, so any other key the chosen screen reads falls back to its
        // default.
        nbt.func_74778_a("type", screen);
        this.screen = nbt.func_150285_a_();
    }

    public OpenScreenPacket(CompoundNBT additionalInfo) {
        this.screen = additionalInfo.func_150285_a_();
    }

    /** The tag of a screen for the block at pos: its type and x, y, z. */
    static CompoundNBT blockTag(String type, BlockPos pos) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("type", type);
        nbt.func_74768_a("x", pos.func_177958_n());
        nbt.func_74768_a("y", pos.func_177956_o());
        nbt.func_74768_a("z", pos.func_177952_p());
        return nbt;
    }

    public OpenScreenPacket(PacketBuffer buf) {
        this.screen = buf.func_218666_n();
    }

    @Override
    public void encode(OpenScreenPacket msg, PacketBuffer buf) {
        buf.func_180714_a(msg.screen);
    }

    @Override
    public OpenScreenPacket decode(PacketBuffer buf) {
        return new OpenScreenPacket(buf);
    }

    @Override
    public void execute(NetworkEvent.Context ctx, OpenScreenPacket message) {
        ScreenPacketHandler.handleScreenPacket(message);
    }
}
