// Stand-in for Minecraft 1.16.5 (host): a sound on the master channel.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class SimpleSound implements ISound {
    private SimpleSound() {}
    public static SimpleSound func_194007_a(SoundEvent sound, float pitch, float volume) { return new SimpleSound(); }
}
