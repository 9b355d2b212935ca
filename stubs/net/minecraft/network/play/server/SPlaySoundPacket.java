// Stand-in for Minecraft 1.16.5 (host): a sound played to one player.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;

public class SPlaySoundPacket implements IPacket<Object> {
    public SPlaySoundPacket(ResourceLocation sound, SoundCategory category, Vector3d pos, float volume, float pitch) {}
}
