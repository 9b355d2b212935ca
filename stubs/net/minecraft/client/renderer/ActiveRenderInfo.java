// Stand-in for Minecraft 1.16.5 (host): the camera, which follows the local player.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class ActiveRenderInfo {
    public Entity func_216773_g() { return Minecraft.func_71410_x().field_71439_g; }
    public net.minecraft.util.math.vector.Vector3d func_216785_c() { return Minecraft.func_71410_x().func_175606_aa().func_213303_ch(); }
}
