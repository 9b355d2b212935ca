// Stand-in for Minecraft 1.16.5 (host): the client's copy of the world: it sees the integrated server's blocks and entities,
// as the game would after sending them; particles it shows are printed.
package net.minecraft.client.world;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld() { super(true); }

    private World server() { return Minecraft.func_71410_x().func_71401_C() == null ? null : Minecraft.func_71410_x().func_71401_C().func_241755_D_(); }
    @Override public BlockState func_180495_p(BlockPos pos) { return server() == null ? super.func_180495_p(pos) : server().func_180495_p(pos); }
    @Override public Entity func_73045_a(int id) { Entity own = super.func_73045_a(id); return own != null || server() == null ? own : server().func_73045_a(id); }

    public void func_195590_a(IParticleData type, boolean force, double x, double y, double z, double dx, double dy, double dz) {
        System.out.printf(java.util.Locale.ROOT, "[particle] %s at %.2f %.2f %.2f%n", type, x, y, z);
    }
}
