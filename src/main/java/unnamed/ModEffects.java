/*
 * Declares the mod's status effects and queues each one for registry under the "pizzamod"
 * namespace. Every effect is built while the class initialises and handed to register. register
 * stores a supplier of that same instance in EFFECTS and returns it, so the static field and the
 * registry entry are one object. Most effects are plain PizzaEffect instances that differ only in
 * category and colour. A few anonymous subclasses hide themselves from display, act on every call,
 * play an emote for server players, or add and remove vanilla effects as they start and end.
 */
package unnamed;

import de.drarivo.standard.util.EmoteUtil;
import io.github.kosmx.emotes.api.events.server.ServerEmoteAPI;

import java.util.UUID;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEffects {
	/**
	 * Must stay above every effect field. Static fields initialise in textual order, so an effect
	 * declared earlier would call register while EFFECTS is still null and fail with a
	 * NullPointerException. Entries reach the game only once this register is attached to the mod
	 * event bus.
	 */
	public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS,
			"pizzamod");

	/**
	 * Registration is deferred: Forge calls the supplier during the registry event. The supplier
	 * returns the instance already built here, not a new one, so code reading the static field
	 * sees the registered object.
	 */
	private static PizzaEffect register(String name, PizzaEffect effect) {
		EFFECTS.register(name, () -> effect);
		return effect;
	}

	public static class PizzaEffect extends Effect {

		public PizzaEffect(EffectType type, int liquidColor) {
			super(type, liquidColor);
		}

		/**
		 * Adds an attribute modifier to this effect and returns the effect for chaining.
		 */
		public PizzaEffect addAttribute(Attribute attributeIn, String uuid, double amount,
				AttributeModifier.Operation operation) {
			// UUID.fromString throws IllegalArgumentException for a malformed string. Because
			// addAttribute runs inside static field initialisers, that would abort initialisation
			// of ModEffects. The modifier's name is passed as the method reference
			// this::func_76393_a rather than as a fixed string.
			AttributeModifier attributemodifier = new AttributeModifier(UUID.fromString(uuid), this::func_76393_a,
					amount, operation);
			// Stores the modifier under its attribute in the map from func_111186_k. As a map
			// entry, a second call for the same attribute replaces the first.
			this.func_111186_k().put(attributeIn, attributemodifier);
			return this;
		}

		/**
		 * Routes the inherited builder through addAttribute, so either entry point fills the same
		 * map and hands back this PizzaEffect for further chaining.
		 */
		@Override
		public Effect func_220304_a(Attribute p_220304_1_, String p_220304_2_, double p_220304_3_,
									net.minecraft.entity.ai.attributes.AttributeModifier.Operation p_220304_5_) {
			return this.addAttribute(p_220304_1_, p_220304_2_, p_220304_3_, p_220304_5_);
		}

	}

	/**
	 * Packs three channels into 0xRRGGBB. Example: rgb(200, 0, 200) = 200<<16 | 0<<8 | 200 =
	 * 13107200 + 200 = 13107400. Nothing masks the inputs, so each must be 0..255; rgb(256, 0, 0)
	 * would set bit 24, outside the colour.
	 */
	private static int rgb(int r, int g, int b) {
		return (r << 16) | (g << 8) | (b);
	}

	/**
	 * Effects built with a bare new PizzaEffect override no hooks, so they act as plain Effects of
	 * the given category and colour. Some share a colour: GAS and HEAT both use rgb(0, 100, 0) =
	 * 100<<8 = 25600.
	 */
	public static final PizzaEffect GRAS = ModEffects.register("gras_effekt", new PizzaEffect(EffectType.HARMFUL, rgb(0, 204, 0)));
	public static final PizzaEffect LEAN = ModEffects.register("leaneffekt", new PizzaEffect(EffectType.HARMFUL, rgb(200, 0, 200)));
	public static final PizzaEffect MDMA = ModEffects.register("mdm_aeffekt", new PizzaEffect(EffectType.HARMFUL, rgb(0, 255, 255)));
	public static final PizzaEffect KOKAIN = ModEffects.register("kokai_neffekt", new PizzaEffect(EffectType.HARMFUL, rgb(255, 255, 255)));
	public static final PizzaEffect MUSHROOM = ModEffects.register("mushroo_meffekt", new PizzaEffect(EffectType.HARMFUL, rgb(100, 0, 100)));
	public static final PizzaEffect GEHIRNFROST = ModEffects.register("gehirnfrost", new PizzaEffect(EffectType.HARMFUL, rgb(100, 255, 255)));
	/**
	 * MULTIPLY_TOTAL with -1.0 scales the attribute's final value by (1 + -1.0) = 0. While STUCK
	 * is active, Attributes.field_233821_d_ therefore ends at zero, whatever its base and other
	 * modifiers. addAttribute returns the anonymous instance itself, so register receives the
	 * subclass with its modifier already attached.
	 */
	public static final PizzaEffect STUCK = ModEffects.register("stuck",
			new PizzaEffect(EffectType.HARMFUL, rgb(100, 255, 255)) {
				// Forge consults this hook before drawing the effect in the inventory screen.
				// Returning false keeps STUCK out of that list while it still applies.
				@Override
				public boolean shouldRender(EffectInstance effect) {
					return false;
				}
			}.addAttribute(Attributes.field_233821_d_, "91AEAA56-376B-4498-935B-2F7F68070635",
					-1.0, AttributeModifier.Operation.MULTIPLY_TOTAL));

	public static final PizzaEffect TRAPED = ModEffects.register("traped",
			new PizzaEffect(EffectType.HARMFUL, rgb(100, 255, 255)) {
				@Override
				public boolean func_76397_a(int duration, int amplifier) {
					return true;
				}

				@Override
				public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
					// Keeps the inherited behaviour, then calls func_213295_a with the default
					// state of Blocks.field_150350_a and the vector (0.25, 0.05, 0.25). The 0.05F
					// literal is widened to double, so y is about 0.0500000007 rather than exactly
					// 0.05.
					super.func_76394_a(entityLivingBaseIn, amplifier);
					entityLivingBaseIn.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05F, 0.25));
				}
			});

	public static final PizzaEffect GAS = ModEffects.register("gas", new PizzaEffect(EffectType.HARMFUL, rgb(0, 100, 0)));
	public static final PizzaEffect HEAT = ModEffects.register("heat", new PizzaEffect(EffectType.HARMFUL, rgb(0, 100, 0)));

	public static final PizzaEffect HUSTEN = ModEffects.register("husten", new PizzaEffect(EffectType.HARMFUL, rgb(200, 0, 0)));
	public static final PizzaEffect KREBS = ModEffects.register("krebs", new PizzaEffect(EffectType.HARMFUL, rgb(200, 0, 0)));
	public static final PizzaEffect LOVE = ModEffects.register("love", new PizzaEffect(EffectType.BENEFICIAL, rgb(255, 50, 255)));
	public static final PizzaEffect WEIHNACHTSSTIMMUNG = ModEffects.register("weihnachtsstimmung",
			new PizzaEffect(EffectType.BENEFICIAL, rgb(255, 50, 255)));
	public static final PizzaEffect BLUTWURZ = ModEffects.register("blutwurz",
			new PizzaEffect(EffectType.BENEFICIAL, rgb(99, 5, 13)));
	public static final PizzaEffect DEAD = ModEffects.register("dead",
			new PizzaEffect(EffectType.HARMFUL, rgb(30, 30, 30)) {
				@Override
				public void func_111185_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
					super.func_111185_a(entity, attributes, amplifier);
					// Only ServerPlayerEntity instances get the emote; other entities get just the
					// inherited handling. The player is identified by func_110124_au, and the
					// emote is looked up by the name "verbluten" through EmoteUtil.
					if (entity instanceof ServerPlayerEntity) {
						ServerEmoteAPI.forcePlayEmote(entity.func_110124_au(), EmoteUtil.getEmote("verbluten"));
					}
				}

				@Override
				public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
					super.func_111187_a(entity, attributes, amplifier);
					if (entity instanceof ServerPlayerEntity) {
						// The end hook passes null in place of an emote for the same player id,
						// again only for server players.
						ServerEmoteAPI.forcePlayEmote(entity.func_110124_au(), null);
					}
				}
			});
	/**
	 * Only server players in survival mode get the extra effect. It lasts 999999999 ticks, and
	 * goes when this effect ends.
	 */
	public static final PizzaEffect GEBROCHENES_BEIN = ModEffects.register("gebrochenes_bein", new PizzaEffect(EffectType.HARMFUL, rgb(200, 0, 0)) {
		@Override
		public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			super.func_111185_a(entity, attributeMapIn, amplifier);
			// Amplifier 4 is level V. The game-mode check happens only at start; the removal below
			// checks just the entity type, so it also runs for a player who has since left
			// survival.
			if (entity instanceof ServerPlayerEntity && ((ServerPlayerEntity) entity).field_71134_c.func_73081_b() == GameType.SURVIVAL) {
				entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 999999999, 4, false, false, true));
			}
		}

		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			super.func_111187_a(entity, attributeMapIn, amplifier);
			if (entity instanceof ServerPlayerEntity) {
				// Removal is by effect type, so any Effects.field_76421_d instance goes, including
				// one that SEUCHE added with its own duration.
				entity.func_195063_d(Effects.field_76421_d);
			}
		}
	});
	public static final PizzaEffect hanfEffect = ModEffects.register("hanf", new PizzaEffect(EffectType.HARMFUL, rgb(0, 204, 0)));
	public static final PizzaEffect tabascoEffect = ModEffects.register("tabasco", new PizzaEffect(EffectType.HARMFUL, rgb(255, 50, 0)));
	public static final PizzaEffect rareEffect = ModEffects.register("rare", new PizzaEffect(EffectType.BENEFICIAL, rgb(255, 215, 0)));
	public static final PizzaEffect DURST = ModEffects.register("durst", new PizzaEffect(EffectType.HARMFUL, rgb(127, 127, 255)));
	/**
	 * Protects from the plague; a NoEffects zone keeps it, as it keeps SEUCHE.
	 */
	public static final PizzaEffect IMMUNITY = ModEffects.register("immunity", new PizzaEffect(EffectType.BENEFICIAL, rgb(255, 255, 255)));
	public static final PizzaEffect SEUCHE = ModEffects.register("seuche",
			new PizzaEffect(EffectType.HARMFUL, rgb(0, 155, 0)) {
				@Override
				public void func_111185_a(LivingEntity entity, AttributeModifierManager manager, int amplifier) {
					// The three effects are added only when field_72995_K on the entity's
					// field_70170_p is false. They are added before the inherited start handling,
					// whereas the other overrides here call super first. Each lasts 99999999 ticks
					// at amplifier 4 (level V).
					if (!entity.field_70170_p.field_72995_K) {
						entity.func_195064_c(new EffectInstance(Effects.field_76431_k, 99999999, 4));
						entity.func_195064_c(new EffectInstance(Effects.field_76437_t, 99999999, 4));
						entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 99999999, 4));
					}
					super.func_111185_a(entity, manager, amplifier);
				}

				@Override
				public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
					// Unlike the start hook, removal has no side check and runs on whichever side
					// calls it. It removes the three types outright, including instances that did
					// not come from SEUCHE, such as the one GEBROCHENES_BEIN adds.
					super.func_111187_a(entity, attributes, amplifier);
					entity.func_195063_d(Effects.field_76431_k);
					entity.func_195063_d(Effects.field_76437_t);
					entity.func_195063_d(Effects.field_76421_d);
				}
			});
	public static final PizzaEffect ADDICTION = ModEffects.register("addiction", new PizzaEffect(EffectType.HARMFUL, rgb(120, 60, 0)));
	public static final PizzaEffect INFECTION = ModEffects.register("infection", new PizzaEffect(EffectType.HARMFUL, rgb(0, 155, 0)));
	/**
	 * The only effect here in the NEUTRAL category.
	 */
	public static final PizzaEffect SPIN_ATTACK = ModEffects.register("spin_attack", new PizzaEffect(EffectType.NEUTRAL, rgb(200, 200, 255)));
	public static final PizzaEffect phosphorDrug = ModEffects.register("phosphor", new PizzaEffect(EffectType.HARMFUL, rgb(150, 255, 0)));
	public static final PizzaEffect wobbleDrug = ModEffects.register("wobble", new PizzaEffect(EffectType.HARMFUL, rgb(255, 150, 200)));
	public static final PizzaEffect blurDrug = ModEffects.register("blur", new PizzaEffect(EffectType.HARMFUL, rgb(180, 180, 180)));

}
