// Stand-in for Forge 36 (host): binds entity renderers, made at once with the client's renderer manager.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
        Minecraft.func_71410_x().func_175598_ae().renderers.put(type, factory.createRenderFor(Minecraft.func_71410_x().func_175598_ae()));
    }
}
