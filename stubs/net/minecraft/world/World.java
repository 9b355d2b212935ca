// Stand-in for Minecraft 1.16.5 (host): a world: block states by position and its entities.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public abstract class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    protected World(boolean isRemote) { field_72995_K = isRemote; }

    public boolean func_201670_d() { return field_72995_K; }
    public long func_82737_E() { return gameTime; }
    public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
    public boolean func_175656_a(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
    public boolean func_217376_c(Entity entity) { entities.add(entity); return true; }
    public List<Entity> entities() { return entities; }

    public List<PlayerEntity> func_217369_A() {
        List<PlayerEntity> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof PlayerEntity) players.add((PlayerEntity) e);
        return players;
    }

    /** One game tick of every entity. */
    public void tick() {
        ++gameTime;
        for (Entity e : new ArrayList<>(entities)) e.func_70071_h_();
    }
}
