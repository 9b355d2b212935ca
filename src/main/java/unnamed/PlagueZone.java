/*
 * Builds one biome with no precipitation, category NONE and empty spawn and generation settings.
 * It is registered under "seuchenzone" in a biome DeferredRegister for the mod id "pizzamod".
 */
package unnamed;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The plague biome (pizzamod:seuchenzone): PlagueHandler withers the unprotected in it and rarely gives
 * cancer.
 */
public class PlagueZone {
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "pizzamod");

    /**
     * Sets depth 0.1, scale 0.2, temperature 0.8 and downfall 0.4; the ambience sets the fog,
     * water, water fog and sky colours.
     */
    public static final Biome PLAGUE_BIOME = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
            .func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.8F).func_205417_d(0.4F)
            .func_235097_a_(new BiomeAmbience.Builder().func_235239_a_(0x5A6B3C).func_235246_b_(0x3F5F2A).func_235248_c_(0x2A3F1C).func_242539_d(0x6B7A4A).func_235238_a_())
            .func_242458_a(MobSpawnInfo.field_242551_b).func_242457_a(BiomeGenerationSettings.field_242480_b).func_242455_a();

    static {
        // Registration happens when the class is first loaded, and the supplier returns the single
        // instance built above.
        BIOMES.register("seuchenzone", () -> PLAGUE_BIOME);
    }
}
