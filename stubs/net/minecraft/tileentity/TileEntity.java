// Stand-in for Minecraft 1.16.5 (host): a tile entity at a position in a world.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c;
    protected boolean field_145846_f;
    public TileEntity(TileEntityType<?> type) { this.type = type; }

    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_226984_a_(World world, BlockPos pos) { field_145850_b = world; field_174879_c = pos; }
    public BlockState func_195044_w() { return field_145850_b.func_180495_p(field_174879_c); }
    /**
     * Does nothing here; Minecraft marks the chunk as changed and updates nearby comparators.
     */
    public void func_70296_d() {}
    public void func_145843_s() { field_145846_f = true; }
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, net.minecraft.util.Direction side) { return net.minecraftforge.common.util.LazyOptional.empty(); }

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.func_74778_a("id", String.valueOf(type.getRegistryName()));
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }
    /**
     * Ignores the tag here, while Minecraft reads the position back from x, y and z.
     */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {}
    public CompoundNBT func_189517_E_() { return func_189515_b(new CompoundNBT()); }
    public SUpdateTileEntityPacket func_189518_D_() { return null; }
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {}
}
