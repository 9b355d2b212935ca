// Stand-in for Forge 36 (host): opens a container on the server and, for the local player, its screen on the client.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
    private static int windowId;

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) { openGui(player, provider, buf -> buf.func_179255_a(pos)); }

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
        // Forge counts per player; this counter is shared.
        int id = ++windowId;
        Container container = provider.createMenu(id, player.field_71071_by, player);
        if (container == null) return;
        player.field_71070_bA = container;
        PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        Minecraft mc = Minecraft.func_71410_x();
        // Forge sends this to the client; here only the local player's screen opens.
        if (mc.field_71439_g != null && player.func_110124_au().equals(mc.field_71439_g.func_110124_au()))
            ScreenManager.open(container.func_216957_a(), mc, id, provider.func_145748_c_(), extraData);
    }
}
