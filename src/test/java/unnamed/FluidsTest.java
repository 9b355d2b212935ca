/*
 * Checks that each of the five mod fluids is registered as a source fluid, a flowing fluid, a
 * block and a bucket, and that these four point to each other. It also checks the fluids' render
 * type, the blood colour, the source and flowing states of oil, and that a player can be given a
 * bucket and have the fluid block placed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import host.Start;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** I6: the fluids. */
class FluidsTest {
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    @Test
    void fiveFluidsWithSourceFlowingFormBlockAndBucket() {
        // The two arrays are parallel by index: `names[i]` is the registry base for `fluids[i]`,
        // with `_flowing` and `_bucket` added for the flowing fluid and the bucket.
        ModFluids.PizzaFluid[] fluids = {ModFluids.FLUSSIG_BIER, ModFluids.SCHWEFEL, ModFluids.OIL, ModFluids.CHOCOLATE, ModFluids.BLUT};
        String[] names = {"flussig_bier", "schwefel", "oil", "chocolate", "blut"};
        for (int i = 0; i < 5; i++) {
            ModFluids.PizzaFluid fluid = fluids[i];
            assertSame(fluid.source, ForgeRegistries.FLUIDS.getValue(new ResourceLocation("pizzamod", names[i])));
            assertSame(fluid.flowing, ForgeRegistries.FLUIDS.getValue(new ResourceLocation("pizzamod", names[i] + "_flowing")));
            assertSame(fluid.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("pizzamod", names[i])));
            assertSame(fluid.bucket, ForgeRegistries.ITEMS.getValue(new ResourceLocation("pizzamod", names[i] + "_bucket")));
            // The block and the bucket must both return the source fluid, not the flowing one.
            assertSame(fluid.source, fluid.block.getFluid());
            assertSame(fluid.source, fluid.bucket.getFluid());
            ForgeFlowingFluid flowing = (ForgeFlowingFluid) fluid.flowing;
            assertSame(fluid.source, flowing.getSource());
            assertSame(fluid.flowing, ((ForgeFlowingFluid) fluid.source).getFlowing());
            assertSame(fluid.bucket, flowing.getFilledBucket());
            // The source and flowing fluids must be given the same render type instance.
            assertSame(RenderType.func_228645_f_(), RenderTypeLookup.FLUIDS.get(fluid.source));
            assertSame(RenderType.func_228645_f_(), RenderTypeLookup.FLUIDS.get(fluid.flowing));
        }
        // Only the blood fluid's colour is checked: 0xDC143C.
        assertEquals(0xDC143C, ((ForgeFlowingFluid) ModFluids.BLUT.source).getAttributes().color);

        FlowingFluid source = ModFluids.OIL.source, flowing = ModFluids.OIL.flowing;
        // For oil, the source's default state reports 8 and true, while the flowing fluid's
        // default state reports 1 and false.
        assertEquals(8, source.func_207192_d(source.func_207188_f()));
        assertTrue(source.func_207193_c(source.func_207188_f()));
        assertEquals(1, flowing.func_207192_d(flowing.func_207188_f()));
        assertFalse(flowing.func_207193_c(flowing.func_207188_f()));

        ServerPlayerEntity p = Start.join("Pourer", 2);
        Start.command(p, "/give Pourer pizzamod:chocolate_bucket");
        Start.command(p, "/setblock 500 0 0 pizzamod:chocolate");
        assertTrue(p.messages.contains("Gave 1 [pizzamod:chocolate_bucket] to Pourer"));
        // The fluid's block can be placed by name with `/setblock` and read back at the same
        // position.
        assertSame(ModFluids.CHOCOLATE.block, p.field_70170_p.func_180495_p(new BlockPos(500, 0, 0)).func_177230_c());
    }
}
