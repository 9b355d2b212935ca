// Stand-in for Minecraft 1.16.5 (host): a tile entity's data sent to the clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket implements IPacket<Object> {
    private final CompoundNBT nbt;
    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) { this.nbt = nbt; }
    public CompoundNBT func_148857_g() { return nbt; }
}
