/*
 * Sends the whole gang-war state to a client: the pause flag, remaining ticks, both teams, the
 * receiver's color index and the flag positions for that index. encode and the decoding
 * constructor must agree field by field. handle then stores everything in the client's static
 * state on the main thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.network.NetworkEvent;

public class GangWarStatePacket {

    private final GangWar.Team[] teams;
    private final boolean paused;
    private final int remainingTicks;
    private final int index;
    private final List<BlockPos> flagPositions;

    public GangWarStatePacket(final GangWar.Team team1, final GangWar.Team team2, final int remainingTicks, final boolean isPaused, final int index) {
        this.teams = new GangWar.Team[] { team1, team2 };
        this.remainingTicks = remainingTicks;
        this.paused = isPaused;
        this.index = index;
        // The flag positions are read from the shared map when the packet is built, and an index
        // with no entry sends an empty list.
        this.flagPositions = FlagState.flagPositions.getOrDefault(index, new ArrayList<>());
    }

    public GangWarStatePacket(final PacketBuffer buf) {
        this.paused = buf.readBoolean();
        this.remainingTicks = buf.readInt();
        // Assumes Team.write emits two strings, three doubles and three ints in this order. The
        // team ids 0 and 1 are not sent; they come from the position in the array. Java evaluates
        // arguments left to right, so the reads follow the wire order.
        this.teams = new GangWar.Team[] {
                new GangWar.Team(0, buf.func_218666_n(), buf.func_218666_n(), new Vector3d(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readInt(), buf.readInt(), buf.readInt()),
                new GangWar.Team(1, buf.func_218666_n(), buf.func_218666_n(), new Vector3d(buf.readDouble(), buf.readDouble(), buf.readDouble()), buf.readInt(), buf.readInt(), buf.readInt())
        };
        // The index crosses the wire as a single boolean, so only 0 and 1 survive: an index of 2
        // is written as false and arrives as 0.
        this.index = buf.readBoolean() ? 1 : 0;

        int len = buf.readInt();
        this.flagPositions = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            this.flagPositions.add(buf.func_179259_c());
        }
    }

    public static void encode(final GangWarStatePacket msg, final PacketBuffer buf) {
        buf.writeBoolean(msg.paused);
        buf.writeInt(msg.remainingTicks);
        for (final GangWar.Team team : msg.teams) {
            team.write(buf);
        }
        buf.writeBoolean(msg.index == 1);

        buf.writeInt(msg.flagPositions.size());
        for (BlockPos p : msg.flagPositions) {
            buf.func_179255_a(p);
        }
    }

    public static void handle(final GangWarStatePacket msg, final Supplier<NetworkEvent.Context> sctx) {
        sctx.get().enqueueWork(() -> {
            // Switches the camera to first person whenever a state update arrives.
            Minecraft.func_71410_x().field_71474_y.func_243229_a(PointOfView.FIRST_PERSON);
            GangWarState.teams = msg.teams;
            GangWarState.remainingTicks = msg.remainingTicks;
            GangWarState.paused = msg.paused;
            MinimapRenderer.colorIndex = msg.index;
            MinimapRenderer.flagPositions = msg.flagPositions;
            PizzaMod.LOGGER.info("Updated GangWar State");
        });
        sctx.get().setPacketHandled(true);
    }

}
