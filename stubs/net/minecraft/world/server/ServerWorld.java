// Stand-in for Minecraft 1.16.5 (host): the server's world.
package net.minecraft.world.server;

import java.util.stream.Stream;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final MinecraftServer server;
    public ServerWorld(MinecraftServer server) { super(false); this.server = server; }
    public MinecraftServer func_73046_m() { return server; }
    public ServerChunkProvider func_72863_F() { return new ServerChunkProvider(); }

    /** Particles the clients near it are sent, printed here. */
    public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf(java.util.Locale.ROOT, "[particle] %d %s at %.2f %.2f %.2f%n", count, type, x, y, z);
        // Returns the particle count, where Minecraft returns how many players were sent the
        // particles.
        return count;
    }

    /** The chunks; every player in the world tracks every chunk here. */
    public class ServerChunkProvider {
        public final ChunkManager field_217237_a = new ChunkManager();
    }
    public class ChunkManager {
        public Stream<ServerPlayerEntity> func_219097_a(ChunkPos pos, boolean boundaryOnly) { return server.func_184103_al().func_181057_v().stream().filter(p -> p.field_70170_p == ServerWorld.this); }
    }
    public <T> int func_195598_a(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
