// Stand-in for Minecraft 1.16.5 (host): the sounds of a block (playback is plain).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185852_e = new SoundType();
}
