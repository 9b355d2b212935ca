package de.drarivo.standard.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/**
 * Sounds: on the client for the local player (volume before pitch), or in the world at an entity.
 */
public class SoundHelper {

    public static void playSound(SoundEvent sound, float volume) {
        playSound(sound, volume, 1.0F);
    }

    public static void playSound(SoundEvent sound, float volume, float pitch) {
        Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_194007_a(sound, pitch, volume));
    }

    public static void playSound(LivingEntity entity, SoundEvent sound, float volume) {
        entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), sound, SoundCategory.PLAYERS, volume, 1.0F);
    }
}
