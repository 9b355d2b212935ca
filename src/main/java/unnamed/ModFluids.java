/*
 * Defines the mod's fluids: for each one a source, a flowing form, a placed block and a bucket.
 * create builds those four objects, keeps them in a PizzaFluid holder and appends it to
 * PIZZA_FLUIDS while the class initialises. The event handlers later walk that list to register
 * fluids, blocks and buckets, and to set client render layers. The objects refer to one another
 * through the holder's getters, so they can be built one after another.
 */
package unnamed;

import de.drarivo.standard.util.ColorUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModFluids {

	/**
	 * Filled by create during static initialisation, so it must stay above the fluid constants.
	 * Declared after them, the first create call would hit a null list.
	 */
	private static final List<PizzaFluid> PIZZA_FLUIDS = new ArrayList<>();


	private static PizzaFluid create(
			String registryName,
			int luminosity,
			int density,
			int viscosity,
			int temperature,
			int explosionResistance,
			int tickRate,
			int levelDecreasePerBlock,
			int slopeFindDistance,
			int color) {

		PizzaFluid fluid = new PizzaFluid();

		// The properties take getter references, not values: at this point source, flowing, bucket
		// and block are still null, and the references read the holder only when Forge calls them
		// later. Textures resolve to pizzamod:blocks/<name>_still and _flowing, e.g.
		// pizzamod:blocks/oil_still.
		ForgeFlowingFluid.Properties properties = new ForgeFlowingFluid.Properties(fluid::getSource, fluid::getFlowing,
				FluidAttributes.builder(new ResourceLocation("pizzamod:blocks/" + registryName + "_still"),
						new ResourceLocation("pizzamod:blocks/" + registryName + "_flowing"))
						.luminosity(luminosity).density(density).color(color).viscosity(viscosity)
						.temperature(temperature).rarity(Rarity.COMMON))
						.explosionResistance(explosionResistance).tickRate(tickRate)
						.levelDecreasePerBlock(levelDecreasePerBlock).slopeFindDistance(slopeFindDistance)
						.bucket(fluid::getBucket).block(fluid::getBlock);

		fluid.properties = properties;
		// Order matters: properties must be set before the fluids, and source must exist before
		// the block and the bucket, which take it directly. For "oil" the names come out as oil
		// and oil_flowing for the fluids, oil for the block in its own registry, and oil_bucket
		// for the item.
		fluid.source = (FlowingFluid) new BaseFluid.Source(properties).setRegistryName(registryName);
		fluid.flowing = (FlowingFluid) new BaseFluid.Flowing(properties).setRegistryName(registryName + "_flowing");
		fluid.block = (FlowingFluidBlock) new PizzaFluidBlock(fluid.source, AbstractBlock.Properties.func_200945_a(Material.field_151586_h)
				.func_200943_b(100.0F)
				.func_235838_a_(state -> 0)
				).setRegistryName(registryName);
		fluid.bucket = (BucketItem) new BucketItem(fluid.source,
				new Item.Properties().func_200919_a(Items.field_151133_ar).func_200917_a(1).func_200916_a(ModCreativeTab.TAB).func_208103_a(Rarity.COMMON)).setRegistryName(registryName + "_bucket");

		PIZZA_FLUIDS.add(fluid);
		return fluid;
	}

	/**
	 * All five fluids share every physical setting and differ only in name and colour.
	 */
	public static final PizzaFluid FLUSSIG_BIER = create("flussig_bier", 0, 1000, 1000, 300, 100, 5, 1, 4,ColorUtil.rgb(255, 255, 0));
	public static final PizzaFluid SCHWEFEL = create("schwefel", 0, 1000, 1000, 300, 100, 5, 1, 4,ColorUtil.rgb(55, 255, 55));
	public static final PizzaFluid OIL = create("oil", 0, 1000, 1000, 300, 100, 5, 1, 4,ColorUtil.rgb(30, 30, 30));
	public static final PizzaFluid CHOCOLATE = create("chocolate", 0, 1000, 1000, 300, 100, 5, 1, 4, ColorUtil.rgb(150, 75, 0));
	public static final PizzaFluid BLUT = create("blut", 0, 1000, 1000, 300, 100, 5, 1, 4, ColorUtil.rgb(220, 20, 60));

	@SubscribeEvent
	public static void registerFluids(final RegistryEvent.Register<Fluid> event) {
		for (PizzaFluid pizzaFluid : PIZZA_FLUIDS) {
			// Each fluid's flowing form is registered before its source.
			event.getRegistry().registerAll(pizzaFluid.flowing);
			event.getRegistry().registerAll(pizzaFluid.source);
		}
	}

	@SubscribeEvent
	public static void registerItems(final RegistryEvent.Register<Item> event) {
		for (PizzaFluid pizzaFluid : PIZZA_FLUIDS) {
			event.getRegistry().registerAll(pizzaFluid.bucket);
		}
	}

	@SubscribeEvent
	public static void registerBlocks(final RegistryEvent.Register<Block> event) {
		for (PizzaFluid pizzaFluid : PIZZA_FLUIDS) {
			event.getRegistry().registerAll(pizzaFluid.block);
		}
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void setupClient(FMLClientSetupEvent event) {
		// Client only; both forms of each fluid get the same func_228645_f_ layer.
		for (PizzaFluid fluid : PIZZA_FLUIDS) {
			RenderTypeLookup.setRenderLayer(fluid.flowing, RenderType.func_228645_f_());
			RenderTypeLookup.setRenderLayer(fluid.source, RenderType.func_228645_f_());
		}
	}

	/**
	 * Mutable holder for one fluid's objects. Only create builds it, and its private getters serve
	 * as suppliers for the properties.
	 */
	public static class PizzaFluid {

		public BucketItem bucket;
		public FlowingFluid flowing;
		public FlowingFluid source;
		public FlowingFluidBlock block;
		public ForgeFlowingFluid.Properties properties;

		private PizzaFluid() {}

		private Fluid getFlowing() {
			return flowing;
		}

		private Fluid getSource() {
			return source;
		}

		private FlowingFluidBlock getBlock() {
			return block;
		}

		private BucketItem getBucket() {
			return bucket;
		}
	}

	private static abstract class BaseFluid extends ForgeFlowingFluid {

		public BaseFluid(Properties properties) {
			super(properties);
		}

		private static class Source extends BaseFluid {
			public Source(Properties properties) {
				super(properties);
			}

			/**
			 * A source reports 8 for every state and true from func_207193_c, whereas Flowing
			 * reads its value from the field_207210_b state property.
			 */
			public int func_207192_d(FluidState state) {
				return 8;
			}

			public boolean func_207193_c(FluidState state) {
				return true;
			}
		}

		private static class Flowing extends BaseFluid {
			public Flowing(Properties properties) {
				super(properties);
			}

			@Override
			protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
				super.func_207184_a(builder);
				// Adds field_207210_b to the flowing fluid's states; the read in func_207192_d
				// depends on that property being part of the state.
				builder.func_206894_a(field_207210_b);
			}

			public int func_207192_d(FluidState state) {
				return state.func_177229_b(field_207210_b);
			}

			public boolean func_207193_c(FluidState state) {
				return false;
			}
		}
	}
}
