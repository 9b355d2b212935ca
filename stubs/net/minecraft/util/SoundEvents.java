// Stand-in for Minecraft 1.16.5 (host): the vanilla sounds used (playback is plain).
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_219718_mk = s("field_219718_mk"), field_187604_bf = s("field_187604_bf"), field_187909_gi = s("field_187909_gi"),
            field_219662_ha = s("field_219662_ha"), field_193808_ex = s("field_193808_ex"), field_193809_ey = s("field_193809_ey"), field_219716_mi = s("field_219716_mi"),
            field_187524_aN = s("field_187524_aN"), field_187526_aP = s("field_187526_aP"), field_219620_bh = s("field_219620_bh"),
            field_203274_ip = s("field_203274_ip"), field_187638_cR = s("field_187638_cR");
    public static final SoundEvent field_187630_M = s("field_187630_M"), field_187635_cQ = s("field_187635_cQ"), field_187767_eL = s("field_187767_eL"), field_187915_go = s("field_187915_go"),
            field_193780_J = s("field_193780_J"), field_219664_hc = s("field_219664_hc");
    public static final SoundEvent field_187646_bt = s("field_187646_bt"), field_219663_hb = s("field_219663_hb");
    public static final SoundEvent field_187769_eM = s("field_187769_eM"), field_206938_K = s("field_206938_K"), field_206940_M = s("field_206940_M");
    public static final SoundEvent field_187913_gm = s("field_187913_gm");

    /**
     * Each sound's id here is minecraft: plus its own field name in lower case, not the sound's
     * Minecraft id.
     */
    private static SoundEvent s(String name) { return new SoundEvent(new ResourceLocation("minecraft", name.toLowerCase())); }
}
