// Stand-in for Minecraft 1.16.5 (host): the vanilla effects used, registered under minecraft:.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
    public static final Effect field_76424_c = register("speed");
    public static final Effect field_76421_d = register("slowness");
    public static final Effect field_76422_e = register("haste");
    public static final Effect field_76431_k = register("nausea");
    public static final Effect field_76437_t = register("weakness");
    public static final Effect field_76438_s = register("hunger");
    public static final Effect field_76436_u = register("poison");
    public static final Effect field_82731_v = register("wither");
    public static final Effect field_76428_l = register("regeneration");
    public static final Effect field_76440_q = register("blindness");
    public static final Effect field_204839_B = register("conduit_power");
    public static final Effect field_188425_z = register("luck");

    private static Effect register(String name) {
        // Every effect here is NEUTRAL with colour 0, unlike Minecraft, where each has its own
        // type and colour.
        Effect effect = new Effect(EffectType.NEUTRAL, 0);
        effect.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
