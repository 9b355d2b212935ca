// Stand-in for Forge 36 (host): binds tile entity renderers.
package net.minecraftforge.fml.client.registry;

import java.util.function.Function;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
    /**
     * Forge adds it to the options key list; this stub only puts it in a static map.
     */
    public static void registerKeyBinding(net.minecraft.client.settings.KeyBinding key) { net.minecraft.client.settings.KeyBinding.field_74516_a.put(key.func_151464_g(), key); }
    public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory) {
        TileEntityRendererDispatcher.field_147556_a.renderers.put(type, factory.apply(TileEntityRendererDispatcher.field_147556_a));
    }
}
