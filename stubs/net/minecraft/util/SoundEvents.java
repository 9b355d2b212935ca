// Stand-in for Minecraft 1.16.5 (host): the vanilla sounds used.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187664_bz = new SoundEvent(new ResourceLocation("entity.generic.drink"));
}
