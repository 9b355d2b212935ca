/*
 * Pays out a score box on the server: it looks up the tile entity at the packet's position in the
 * player's world and calls payOut with the packet's score only when that tile entity is a score
 * box.
 */
package unnamed;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class BlockActionHandler {

    protected static void handleAction(BoxMachinePacket msg, ServerPlayerEntity player) {
        ServerWorld world = player.func_71121_q();
        if(world.func_175625_s(msg.pos) instanceof ScoreBoxTileEntity) {
            ScoreBoxTileEntity box = (ScoreBoxTileEntity)world.func_175625_s(msg.pos);
            box.payOut(player, msg.score);
        }
    }
}
