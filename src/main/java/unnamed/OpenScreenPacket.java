package unnamed;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class OpenScreenPacket implements NetworkPacket<OpenScreenPacket> {

    public String screen;

    public OpenScreenPacket() {}

    public OpenScreenPacket(String screen) {
        CompoundNBT nbt;
        (nbt = new CompoundNBT()).func_74778_a("type", screen);
        this.screen = nbt.func_150285_a_();
    }

    public OpenScreenPacket(CompoundNBT additionalInfo) {
        this.screen = additionalInfo.func_150285_a_();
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
