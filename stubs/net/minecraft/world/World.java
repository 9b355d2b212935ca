// Stand-in for Minecraft 1.16.5 (host): a world: block states and tile entities by position, and its entities.
package net.minecraft.world;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;

public abstract class World implements IBlockReader {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final Map<AxisAlignedBB, Biome> biomes = new LinkedHashMap<>();
    private long gameTime;

    protected World(boolean isRemote) { field_72995_K = isRemote; }

    public boolean func_201670_d() { return field_72995_K; }
    public long func_82737_E() { return gameTime; }
    public boolean func_217376_c(Entity entity) { entities.add(entity); return true; }
    /** An entity leaves the world (host); whoever rides it gets off. */
    public void removeEntity(Entity entity) {
        entities.remove(entity);
        entities.forEach(e -> { if (e.func_184187_bx() == entity) e.func_184210_p(); });
    }
    public Entity func_73045_a(int id) { return entities.stream().filter(e -> e.func_145782_y() == id).findFirst().orElse(null); }
    public PlayerEntity func_217371_b(UUID id) { return (PlayerEntity) entities.stream().filter(e -> e instanceof PlayerEntity && e.func_110124_au().equals(id)).findFirst().orElse(null); }

    /** The entities of a class whose box meets the given box. */
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.func_174813_aQ().func_72326_a(box)).map(type::cast).collect(Collectors.toList());
    }

    @Override public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
    @Override public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
    /**
     * The height map type is ignored.
     */
    public int func_201676_a(net.minecraft.world.gen.Heightmap.Type type, int x, int z) { int y = 255; while (y >= 0 && func_180495_p(new BlockPos(x, y, z)).func_185904_a() == net.minecraft.block.material.Material.field_151579_a) y--; return y + 1; }
    /**
     * A new empty Chunk comes back on each call, unlike Minecraft, which returns the loaded chunk
     * with its sections.
     */
    public Chunk func_175726_f(BlockPos pos) { return new Chunk(); }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

    /** Sets the state; a new block gets its tile entity, a replaced one loses it and is told so. */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        Block old = func_180495_p(pos).func_177230_c();
        blocks.put(pos, state);
        Block block = state.func_177230_c();
        if (old != block) {
            if (tileEntities.containsKey(pos)) tileEntities.remove(pos).func_145843_s();
            if (block.hasTileEntity(state)) func_175690_a(pos, block.createTileEntity(state, this));
        }
        return true;
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        if (te == null) return;
        te.func_226984_a_(this, pos);
        tileEntities.put(pos, te);
    }

    /**
     * These sound and block update calls do nothing here, unlike Minecraft.
     */
    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
    public void func_217384_a(PlayerEntity player, Entity entity, SoundEvent sound, SoundCategory category, float volume, float pitch) {}

    /** The biome last filled in at the position (/fillbiome), else null: the host generates no terrain. */
    public Biome func_226691_t_(BlockPos pos) {
        Biome found = null;
        for (Map.Entry<AxisAlignedBB, Biome> e : biomes.entrySet()) if (e.getKey().func_72326_a(new AxisAlignedBB(pos, pos.func_177982_a(1, 1, 1)))) found = e.getValue();
        return found;
    }
    public void fillBiome(BlockPos from, BlockPos to, Biome biome) { biomes.put(new AxisAlignedBB(from, to.func_177982_a(1, 1, 1)), biome); }

    /** One game tick of every entity and ticking tile entity. */
    public void tick() {
        gameTime++;
        for (Entity e : new ArrayList<>(entities)) if (!e.field_70128_L) e.func_70071_h_();
        for (TileEntity te : new ArrayList<>(tileEntities.values())) if (te instanceof ITickableTileEntity) ((ITickableTileEntity) te).func_73660_a();
    }
}
