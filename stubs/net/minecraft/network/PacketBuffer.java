// Stand-in for Minecraft 1.16.5 (host): a packet buffer over a Netty ByteBuf.
package net.minecraft.network;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) { this.buf = buf; }

    public PacketBuffer writeBoolean(boolean v) { buf.writeBoolean(v); return this; }
    public boolean readBoolean() { return buf.readBoolean(); }
    public PacketBuffer writeByte(int v) { buf.writeByte(v); return this; }
    public byte readByte() { return buf.readByte(); }
    public PacketBuffer writeInt(int v) { buf.writeInt(v); return this; }
    public int readInt() { return buf.readInt(); }
    public PacketBuffer writeFloat(float v) { buf.writeFloat(v); return this; }
    public float readFloat() { return buf.readFloat(); }
    public PacketBuffer writeDouble(double v) { buf.writeDouble(v); return this; }
    public double readDouble() { return buf.readDouble(); }
    public PacketBuffer func_179249_a(Enum<?> value) { return writeInt(value.ordinal()); }
    public <T extends Enum<T>> T func_179257_a(Class<T> type) { return type.getEnumConstants()[readInt()]; }
    public PacketBuffer readerIndex(int index) { buf.readerIndex(index); return this; }
    public PacketBuffer resetReaderIndex() { buf.resetReaderIndex(); return this; }
    public java.nio.ByteBuffer nioBuffer() { return buf.nioBuffer(); }
    public PacketBuffer func_179252_a(UUID id) { buf.writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits()); return this; }
    public UUID func_179253_g() { return new UUID(buf.readLong(), buf.readLong()); }
    public PacketBuffer func_186875_a(int[] a) { buf.writeInt(a.length); for (int v : a) buf.writeInt(v); return this; }
    public int[] func_186863_b() { int[] a = new int[buf.readInt()]; for (int i = 0; i < a.length; i++) a[i] = buf.readInt(); return a; }

    /**
     * Writes three ints, unlike Minecraft, which packs the position into one long.
     */
    public PacketBuffer func_179255_a(BlockPos pos) { buf.writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p()); return this; }
    public BlockPos func_179259_c() { return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()); }

    /**
     * Prefixes a four-byte int length, unlike Minecraft, which writes a VarInt and throws on
     * strings over 32767 characters.
     */
    public PacketBuffer func_180714_a(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(b.length);
        buf.writeBytes(b);
        return this;
    }
    public String func_218666_n() { return func_150789_c(32767); }
    public String func_150789_c(int maxLength) {
        byte[] b = new byte[buf.readInt()];
        buf.readBytes(b);
        String s = new String(b, StandardCharsets.UTF_8);
        if (s.length() > maxLength) throw new IllegalStateException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
        return s;
    }
    /**
     * Sends SNBT text after a boolean, unlike Minecraft, which writes binary NBT with a zero byte
     * for null.
     */
    public PacketBuffer func_150786_a(CompoundNBT nbt) {
        writeBoolean(nbt != null);
        return nbt == null ? this : func_180714_a(nbt.toString());
    }
    public CompoundNBT func_150793_b() {
        if (!readBoolean()) return null;
        try {
            return JsonToNBT.func_180713_a(func_218666_n());
        } catch (CommandSyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
