// Stand-in for Minecraft 1.16.5 (host): sound playback, which is plain here.
package net.minecraft.client.audio;

public class SoundHandler {
    public void func_147682_a(ISound sound) {}
    public void func_195478_a(net.minecraft.util.ResourceLocation sound, net.minecraft.util.SoundCategory category) {}
}
