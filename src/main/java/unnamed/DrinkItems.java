/*
 * Builds a long list of ModFoodItem objects as static constants and queues each one, along with
 * any empty container item it carries, on one Forge DeferredRegister for items under the
 * "pizzamod" namespace. Each constant comes from a ModFoodItem.Builder chain or a ModFoodItem
 * subclass constructor and is handed straight to registerItem, which records a supplier for it and
 * returns the same object so the field can hold it. All of this runs during static initialization
 * in the textual order of the fields, so itemRegister has to come first, and any item that reads
 * another item's emptyItem has to come after that item. Forge adds the queued entries to the item
 * registry only after itemRegister itself is registered on a mod event bus.
 */
package unnamed;

import net.minecraft.item.Item;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds items only in static fields, and nothing creates an instance of the class. The first
 * access to any of these fields runs the whole initializer list, which builds and queues every
 * item in one pass.
 */
public class DrinkItems {
    /**
     * Declared above all item fields because static fields initialize from top to bottom. If it
     * sat lower, registerItem would find it null and the first item's initializer would throw a
     * NullPointerException. The second argument is the namespace, so an entry queued as "ayran"
     * becomes pizzamod:ayran.
     */
    public static final DeferredRegister<Item> itemRegister = DeferredRegister.create(ForgeRegistries.ITEMS, "pizzamod");

    /**
     * Items that call emptyItemName give their container its own registry name. registerItem
     * queues that container only when the built item reports a non-null emptyItem and hasEmptyItem
     * returns true.
     */
    public static final ModFoodItem waterBottle = registerItem(new ModFoodItem.Builder("wasserflasche").nutrition(6, 4).emptyItemName("wasserflasche_leer_1").build());
    public static final ModFoodItem waterBottleSmall = registerItem(new ModFoodItem.Builder("wasser_flasch").nutrition(8, 4).emptyItemName("wasserflasche_leer").build());
    public static final ModFoodItem ayran = registerItem(new ModFoodItem.Builder("ayran").nutrition(4, 3).alwaysEdible().build());
    /**
     * The cans from here through evianCan all use nutrition(4, 6) and useDuration(20). They differ
     * only in whether they call alwaysEdible or instead name an empty container, as
     * mountainDewCan, irnbauCan and lucuzadeCan do.
     */
    public static final ModFoodItem sunkistCan = registerItem(new ModFoodItem.Builder("sunkist_dose").nutrition(4, 6).useDuration(20).alwaysEdible().build());
    public static final ModFoodItem tizerCan = registerItem(new ModFoodItem.Builder("tizer_dose").nutrition(4, 6).useDuration(20).alwaysEdible().build());
    public static final ModFoodItem sevenUpCan = registerItem(new ModFoodItem.Builder("seven_up_dose").nutrition(4, 6).useDuration(20).alwaysEdible().build());
    public static final ModFoodItem pepsiCan = registerItem(new ModFoodItem.Builder("pepsi_dose").nutrition(4, 6).useDuration(20).alwaysEdible().build());
    public static final ModFoodItem spriteCan = registerItem(new ModFoodItem.Builder("sprite_dose").nutrition(4, 6).useDuration(20).alwaysEdible().build());
    public static final ModFoodItem cokeCan = registerItem(new ModFoodItem.Builder("coke_dose").nutrition(4, 6).useDuration(20).alwaysEdible().build());
    public static final ModFoodItem mountainDewCan = registerItem(new ModFoodItem.Builder("mountain_dew_dose").nutrition(4, 6).useDuration(20).emptyItemName("mountaindew_dose_leer").build());
    public static final ModFoodItem drPepperCan = registerItem(new ModFoodItem.Builder("dr_pepper_dose").nutrition(4, 6).useDuration(20).alwaysEdible().build());
    public static final ModFoodItem irnbauCan = registerItem(new ModFoodItem.Builder("irnbaud_dose").nutrition(4, 6).useDuration(20).emptyItemName("irnbau_dose_leer").build());
    public static final ModFoodItem lucuzadeCan = registerItem(new ModFoodItem.Builder("lucuzade_dose").nutrition(4, 6).useDuration(20).emptyItemName("lucuzadeenergy_dose_leer").build());
    public static final ModFoodItem evianCan = registerItem(new ModFoodItem.Builder("evian_dose").nutrition(4, 6).useDuration(20).alwaysEdible().build());
    public static final ModFoodItem colaBottle = registerItem(new ModFoodItem.Builder("cola").nutrition(6, 8).emptyItemName("cola_flasche_leer").build());
    public static final ModFoodItem fantaBottle = registerItem(new ModFoodItem.Builder("fanta").nutrition(6, 8).emptyItemName("fanta_flasche_leer").build());
    /**
     * chance takes a float. The values passed to it in this class range from 0.1 here up to 0.7 on
     * grunShotMedium. Items that never call it keep whatever the builder starts with.
     */
    public static final ModFoodItem eggnog = registerItem(new ModFoodItem.Builder("eggnog").nutrition(8, 6).alwaysEdible().chance(0.1f).build());
    public static final ModFoodItem gluhwein = registerItem(new ModFoodItem.Builder("gluhwein").nutrition(8, 6).alwaysEdible().chance(0.3f).build());
    public static final ModFoodItem beerBottleShort = registerItem(new ModFoodItem.Builder("bierr").nutrition(4, 12).chance(0.3f).emptyItemName("bier_leer").build());
    public static final ModFoodItem beerBottle = registerItem(new ModFoodItem.Builder("bier").nutrition(6, 10).chance(0.5f).emptyItemName("bierflasche_leer_1").build());
    public static final ModFoodItem appenzellerBeer = registerItem(new ModFoodItem.Builder("beer_appenzeller").nutrition(6, 10).chance(0.5f).build());
    public static final ModFoodItem hotChocolate = registerItem(new ModFoodItem.Builder("heisse_schockolade").nutrition(8, 2).emptyItemName("heisse_schokolade_leer").build());
    public static final ModFoodItem iceLatteMacchiato = registerItem(new ModFoodItem.Builder("ice_latte_machiato").nutrition(4, 6).emptyItemName("ice_lattemachiato_leer").build());
    /**
     * fizzy takes no argument and combines with the other builder calls. slushIce is the only
     * fizzy item in this class that also names an empty container.
     */
    public static final ModFoodItem slushIce = registerItem(new ModFoodItem.Builder("slush_eis").nutrition(5, 8).fizzy().emptyItemName("slusheis_leer").build());
    public static final ModFoodItem slushIceBlueberry = registerItem(new ModFoodItem.Builder("slush_eis_blaubeer").nutrition(5, 8).fizzy().build());
    public static final ModFoodItem slushIceBerryMix = registerItem(new ModFoodItem.Builder("slush_eis_beeren_mix").nutrition(6, 9).fizzy().build());
    public static final ModFoodItem capriSonne = registerItem(new ModFoodItem.Builder("capri_sonne").nutrition(2, 6).useDuration(20).alwaysEdible().build());
    public static final ModFoodItem strawberryMilkshake = registerItem(new ModFoodItem.Builder("erdbeer_milschshake").nutrition(6, 4).fizzy().build());
    public static final ModFoodItem chocolateMilkshake = registerItem(new ModFoodItem.Builder("schoko_milschshake").nutrition(6, 4).fizzy().build());
    public static final ModFoodItem starbucksCoffee = registerItem(new ModFoodItem.Builder("starbucks_kaffee").nutrition(5, 8).emptyItemName("sturbucks_kaffe_leer").build());
    /**
     * sekt through champagne pair a chance between 0.3 (ouzo) and 0.5 with an empty container
     * name, except jaegermeister, which sets no container.
     */
    public static final ModFoodItem sekt = registerItem(new ModFoodItem.Builder("sekt").nutrition(4, 8).chance(0.4f).emptyItemName("furstmetterich_sek_leer").build());
    public static final ModFoodItem jaegermeister = registerItem(new ModFoodItem.Builder("jaegermeister").nutrition(4, 8).chance(0.5f).build());
    public static final ModFoodItem ouzo = registerItem(new ModFoodItem.Builder("ouzo").nutrition(4, 8).chance(0.3f).emptyItemName("ouzzo_leer").build());
    public static final ModFoodItem vodka = registerItem(new ModFoodItem.Builder("vodka").nutrition(4, 8).chance(0.5f).emptyItemName("voodka_flasche_leer").build());
    public static final ModFoodItem wine = registerItem(new ModFoodItem.Builder("wein").nutrition(4, 8).chance(0.4f).emptyItemName("weinleer").build());
    public static final ModFoodItem champagne = registerItem(new ModFoodItem.Builder("chanpagner").nutrition(5, 5).chance(0.5f).emptyItemName("champanier_flasche_leer").build());
    public static final ModFoodItem whiskeyBottle = registerItem(new ModFoodItem.Builder("whiskey_flasche").nutrition(4, 6).chance(0.6f).alwaysEdible().build());
    public static final ModFoodItem lemonadeBottle = registerItem(new ModFoodItem.Builder("limonaden_flasche").nutrition(7, 4).alwaysEdible().build());
    public static final ModFoodItem lemonLemonadeBottle = registerItem(new ModFoodItem.Builder("zitronenlimonaden_flasche").nutrition(7, 4).alwaysEdible().build());
    public static final ModFoodItem blueberryBottle = registerItem(new ModFoodItem.Builder("blaubeeren_flasche").nutrition(7, 4).emptyItemName("flasche_berryade_leer").build());
    public static final ModFoodItem orangeLemonadeBottle = registerItem(new ModFoodItem.Builder("oragenlimonaden_flasche").nutrition(7, 4).emptyItemName("flasche_orange_leer").build());
    public static final ModFoodItem drinbruBottle = registerItem(new ModFoodItem.Builder("drinbru_flasche").nutrition(6, 4).alwaysEdible().build());
    public static final ModFoodItem orangeJuice = registerItem(new ModFoodItem.Builder("orangensaft").nutrition(5, 4).emptyItemName("glas_leer").build());
    public static final ModFoodItem durstLoscher = registerItem(new ModFoodItem.Builder("durst_loscher").nutrition(3, 8).build());
    public static final ModFoodItem durstLoscherPeach = registerItem(new ModFoodItem.Builder("durst_loscher_pfirsich").nutrition(3, 8).build());

    /**
     * These four fields are typed as Item rather than ModFoodItem. The assignment compiles only
     * because ModFoodItem, the return type of registerItem, is an Item subtype. Code reading these
     * fields sees just the Item API and needs a cast to reach members such as emptyItem.
     */
    public static final Item tequilaSunrise = registerItem(new ModFoodItem.Builder("tequilla_sunrise").nutrition(4, 2).chance(0.3f).build());
    public static final Item aperolDrink = registerItem(new ModFoodItem.Builder("aperol_drink").nutrition(4, 2).chance(0.3f).build());
    public static final Item aperolSpritz = registerItem(new ModFoodItem.Builder("aperol_spritz").nutrition(6, 3).chance(0.5f).build());
    public static final Item tequila = registerItem(new ModFoodItem.Builder("tequilla").nutrition(6, 3).chance(0.5f).build());

    /**
     * EffectFoodItem is built from a registry name alone instead of through the builder. Passing
     * it to registerItem requires it to extend ModFoodItem, so it goes through the same empty
     * container check.
     */
    public static final ModFoodItem teaApple = registerItem(new EffectFoodItem("tee_apfel"));
    public static final ModFoodItem teaOrange = registerItem(new EffectFoodItem("tee_orange"));
    public static final ModFoodItem teaWildberry = registerItem(new EffectFoodItem("tee_wildberry"));
    public static final ModFoodItem teaLemon = registerItem(new EffectFoodItem("tee_zitrone"));

    /**
     * The seven PureeItem objects are likewise built from only their registry name, so anything
     * else about them comes from PureeItem itself.
     */
    public static final ModFoodItem applePuree = registerItem(new PureeItem("apfelmus"));
    public static final ModFoodItem kiwiPuree = registerItem(new PureeItem("kiwimus"));
    public static final ModFoodItem pearPuree = registerItem(new PureeItem("birnenmus"));
    public static final ModFoodItem orangePuree = registerItem(new PureeItem("orangenmus"));
    public static final ModFoodItem lemonPuree = registerItem(new PureeItem("zitronenmus"));
    public static final ModFoodItem bananaPuree = registerItem(new PureeItem("bananenmus"));
    public static final ModFoodItem berryPuree = registerItem(new PureeItem("beerenmus"));

    public static final ModFoodItem catCoffeeIceLatte = registerItem(new ModFoodItem.Builder("katzen_kaffee_icelatte").nutrition(6, 4).fizzy().build());
    public static final ModFoodItem catCoffeeCup = registerItem(new ModFoodItem.Builder("katzen_kaffee_becher").nutrition(4, 6).build());
    public static final ModFoodItem catCoffeeCocoa = registerItem(new ModFoodItem.Builder("katzen_kaffee_kakao").nutrition(6, 6).build());
    public static final ModFoodItem honeyMead = registerItem(new ModFoodItem.Builder("honey_met").nutrition(5, 4).chance(0.4f).build());
    public static final ModFoodItem calypsoBlue = registerItem(new ModFoodItem.Builder("calypso_blue").nutrition(7,3).useDuration(20).build());
    public static final ModFoodItem calypsoRed = registerItem(new ModFoodItem.Builder("calypso_red").nutrition(7,3).useDuration(20).build());

    /**
     * The two-argument EffectInstance takes an effect and a duration in game ticks, which run at
     * 20 per second, so 300 is 15 seconds and 200 is 10 seconds. Both bottles grant
     * Effects.field_76431_k followed by Effects.field_76428_l.
     */
    public static final ModFoodItem whiteWineBottle = registerItem(new ModFoodItem.Builder("bottle_white_wine").nutrition(12,6).emptyItemName("white_wine_bottle_empty")
            .effects(new EffectInstance(Effects.field_76431_k, 300), new EffectInstance(Effects.field_76428_l, 200)).build());
    /**
     * redWineBottle repeats whiteWineBottle's settings under its own registry and container names,
     * so each bottle builds a separate container item.
     */
    public static final ModFoodItem redWineBottle = registerItem(new ModFoodItem.Builder("bottle_red_whine").nutrition(12,6).emptyItemName("red_wine_bottle_empty")
            .effects(new EffectInstance(Effects.field_76431_k, 300), new EffectInstance(Effects.field_76428_l, 200)).build());
    /**
     * The glass keeps the first effect at 300 ticks but cuts the second to 67 ticks, about 3.35
     * seconds.
     */
    public static final ModFoodItem wineGlassWhite = registerItem(new ModFoodItem.Builder("glas_white_wine").nutrition(4,4).emptyItemName("wine_glas_empty")
            .effects(new EffectInstance(Effects.field_76431_k, 300), new EffectInstance(Effects.field_76428_l, 67)).build());
    /**
     * This reads wineGlassWhite.emptyItem, so it must stay below wineGlassWhite. Moved above,
     * wineGlassWhite would still be null at this point and class initialization would fail with a
     * NullPointerException. Both glasses then point to the same container object. fastEat is
     * called only on this item in this class.
     */
    public static final ModFoodItem wineGlassRed = registerItem(new ModFoodItem.Builder("glas_red_whine").nutrition(4,4).emptyItem(wineGlassWhite.emptyItem).fastEat()
            .effects(new EffectInstance(Effects.field_76431_k, 300), new EffectInstance(Effects.field_76428_l, 67)).build());
    /**
     * Effects.field_76424_c for 600 ticks lasts 30 seconds. redbull and toxicZ differ only in
     * registry name and in redbull's alwaysEdible call.
     */
    public static final ModFoodItem redbull = registerItem(new ModFoodItem.Builder("redbull").nutrition(4,12).useDuration(20).alwaysEdible()
            .effects(new EffectInstance(Effects.field_76424_c, 600)).build());
    public static final ModFoodItem toxicZ = registerItem(new ModFoodItem.Builder("toxic_z").nutrition(4,12).useDuration(20)
            .effects(new EffectInstance(Effects.field_76424_c, 600)).build());
    /**
     * The three-argument EffectInstance adds an amplifier that counts from 0, so 1 means level II.
     * proteinDrink and turtleDrink get it for 100 ticks (5 seconds), and rivalla for 60 ticks (3
     * seconds).
     */
    public static final ModFoodItem proteinDrink = registerItem(new ModFoodItem.Builder("protein_drink").nutrition(6,8).useDuration(40)
            .effects(new EffectInstance(Effects.field_76424_c, 100, 1)).build());
    public static final ModFoodItem turtleDrink = registerItem(new ModFoodItem.Builder("turtle_drink").nutrition(4,5).useDuration(40)
            .effects(new EffectInstance(Effects.field_76424_c, 100, 1)).build());
    public static final ModFoodItem rivalla = registerItem(new ModFoodItem.Builder("rivalla").nutrition(5,8).useDuration(30)
            .effects(new EffectInstance(Effects.field_76424_c, 60, 1)).build());

    /**
     * effect takes the Effect and an int directly instead of a finished EffectInstance. The
     * cooldown of 6000 is the largest passed to cooldown in this class; cocktail, cocktailSecond
     * and cheeseSoup share it.
     */
    public static final ModFoodItem honeyBottle = registerItem(new ModFoodItem.Builder("honey_bottle").nutrition(4, 4).effect(Effects.field_76428_l, 100).cooldown(6000).build());
    /**
     * mulledWineRed and mulledWineWhite are identical apart from registry name:
     * Effects.field_204839_B with 600 and a cooldown of 300.
     */
    public static final Item mulledWineRed = registerItem(new ModFoodItem.Builder("mulled_wine_red").nutrition(6,4).effect(Effects.field_204839_B,600).cooldown(300).build());
    public static final Item mulledWineWhite = registerItem(new ModFoodItem.Builder("mulled_wine_white").nutrition(6,4).effect(Effects.field_204839_B,600).cooldown(300).build());

    /**
     * honeyRedbull keeps redbull's nutrition, useDuration and effect, but runs the effect for 900
     * ticks (45 seconds) instead of 600, adds a cooldown of 1200 and drops alwaysEdible.
     */
    public static final ModFoodItem honeyRedbull = registerItem(new ModFoodItem.Builder("honey_redbull").nutrition(4,12).useDuration(20).effects(new EffectInstance(Effects.field_76424_c, 900)).cooldown(1200).build());
    /**
     * The three gonergy items are identical except for registry name: nutrition(5, 5),
     * useDuration(20) and Effects.field_76424_c for 200 ticks, 10 seconds.
     */
    public static final ModFoodItem gonergyBlueberry = registerItem(new ModFoodItem.Builder("gonergy_blueberry").nutrition(5,5).useDuration(20)
            .effects(new EffectInstance(Effects.field_76424_c, 200)).build());
    public static final ModFoodItem gongergyTropical = registerItem(new ModFoodItem.Builder("gongergy_tropical_exotic").nutrition(5,5).useDuration(20)
            .effects(new EffectInstance(Effects.field_76424_c, 200)).build());
    public static final ModFoodItem gonergyRaspberryCheesecake = registerItem(new ModFoodItem.Builder("gonergy_himbeer_kasekuchen").nutrition(5,5).useDuration(20)
            .effects(new EffectInstance(Effects.field_76424_c, 200)).build());

    public static final ModFoodItem honeyTea = registerItem(new ModFoodItem.Builder("honey_tea").nutrition(5,2).effects(new EffectInstance(Effects.field_76424_c, 300)).build());
    /**
     * nutrition is called here with one argument, an overload the cocktails also use. Whatever
     * ModEffects.hanfEffect holds when this class initializes is what the EffectInstance receives.
     * Its 12000 ticks last 10 minutes, while Effects.field_76431_k gets 1200 ticks, one minute.
     */
    public static final ModFoodItem hanftee = registerItem(new ModFoodItem.Builder("hanftee").nutrition(5).effects(new EffectInstance(Effects.field_76431_k, 1200), new EffectInstance(ModEffects.hanfEffect,12000)).build());

    /**
     * The 400-tick effect lasts 20 seconds. Chance, cooldown and effect are the same for cocktail
     * and cocktailSecond.
     */
    public static final ModFoodItem cocktail = registerItem(new ModFoodItem.Builder("cocktail").nutrition(7).chance(0.6f).emptyItemName("cocktail_glas_leer")
            .cooldown(6000).effects(new EffectInstance(Effects.field_76428_l, 400)).build());
    /**
     * This reads cocktail.emptyItem, so it must stay below cocktail for the same
     * initialization-order reason as wineGlassRed. Both cocktails then share one container object.
     */
    public static final ModFoodItem cocktailSecond = registerItem(new ModFoodItem.Builder("cocktail_1").nutrition(7).cooldown(6000)
            .emptyItem(cocktail.emptyItem).chance(0.6f).effects(new EffectInstance(Effects.field_76428_l, 400)).build());

    /**
     * prime pairs the amplifier-1 effect for 200 ticks with a cooldown of 2400. gatorade below
     * gets the same effect at amplifier 0 with no cooldown call.
     */
    public static final ModFoodItem prime = registerItem(new ModFoodItem.Builder("prime").nutrition(4,4)
            .effects(new EffectInstance(Effects.field_76424_c, 200, 1)).cooldown(2400).build());

    public static final ModFoodItem gatorade = registerItem(new ModFoodItem.Builder("gatorade").nutrition(4,4)
            .effects(new EffectInstance(Effects.field_76424_c, 200)).build());

    /**
     * Effects.field_188425_z runs for 200 ticks, 10 seconds. oktoberfestBeer further down uses the
     * same effect, duration and chance with nutrition(4, 4) instead of (7, 4).
     */
    public static final ModFoodItem wheatBeer = registerItem(new ModFoodItem.Builder("wheat_beer").nutrition(7,4).chance(0.4f)
            .effects(new EffectInstance(Effects.field_188425_z, 200)).build());

    /**
     * The four spritzer lines differ only in registry name: nutrition(1, 2), useDuration 10,
     * cooldown 1200, chance 0.4 and Effects.field_76428_l for 60 ticks, 3 seconds. The small and
     * medium shots below raise each of these numbers step by step.
     */
    public static final ModFoodItem grunSpritzer = registerItem(new ModFoodItem.Builder("grune_spritze").nutrition(1, 2).useDuration(10).cooldown(1200).chance(0.4f)
            .effect(Effects.field_76428_l, 60).build());

    public static final ModFoodItem wodkaBullSpritzer = registerItem(new ModFoodItem.Builder("wodka_bull_spritze").nutrition(1, 2).useDuration(10).cooldown(1200).chance(0.4f)
            .effect(Effects.field_76428_l, 60).build());

    public static final ModFoodItem roteSpritzer = registerItem(new ModFoodItem.Builder("rote_spritze").nutrition(1, 2).useDuration(10).cooldown(1200).chance(0.4f)
            .effect(Effects.field_76428_l, 60).build());

    public static final ModFoodItem gelbeSpritzer = registerItem(new ModFoodItem.Builder("gelbe_spritze").nutrition(1, 2).useDuration(10).cooldown(1200).chance(0.4f)
            .effect(Effects.field_76428_l, 60).build());

    /**
     * Small shots use nutrition(2, 4), useDuration 15, cooldown 1800, chance 0.5 and the effect
     * for 100 ticks, 5 seconds.
     */
    public static final ModFoodItem grunShotSmall = registerItem(new ModFoodItem.Builder("grun_shot_s").nutrition(2, 4).useDuration(15).cooldown(1800).chance(0.5f)
            .effect(Effects.field_76428_l, 100).build());

    public static final ModFoodItem wodkaBullShotSmall = registerItem(new ModFoodItem.Builder("wodka_bull_shot_s").nutrition(2, 4).useDuration(15).cooldown(1800).chance(0.5f)
            .effect(Effects.field_76428_l, 100).build());

    public static final ModFoodItem rotShotSmall = registerItem(new ModFoodItem.Builder("rot_shot_s").nutrition(2, 4).useDuration(15).cooldown(1800).chance(0.5f)
            .effect(Effects.field_76428_l, 100).build());

    public static final ModFoodItem gelbShotSmall = registerItem(new ModFoodItem.Builder("gelb_shot_s").nutrition(2, 4).useDuration(15).cooldown(1800).chance(0.5f)
            .effect(Effects.field_76428_l, 100).build());

    /**
     * Medium shots double the small shots' effect to 200 ticks and their cooldown to 3600, and
     * raise useDuration to 20. grunShotMedium uses chance 0.7 where the other three use 0.6.
     */
    public static final ModFoodItem grunShotMedium = registerItem(new ModFoodItem.Builder("grun_shot_m").nutrition(4, 6).useDuration(20).cooldown(3600).chance(0.7f)
            .effect(Effects.field_76428_l, 200).build());

    public static final ModFoodItem wodkaBullShotMedium = registerItem(new ModFoodItem.Builder("wodka_bull_shot_m").nutrition(4, 6).useDuration(20).cooldown(3600).chance(0.6f)
            .effect(Effects.field_76428_l, 200).build());

    public static final ModFoodItem rotShotMedium = registerItem(new ModFoodItem.Builder("rot_shot_m").nutrition(4, 6).useDuration(20).cooldown(3600).chance(0.6f)
            .effect(Effects.field_76428_l, 200).build());

    public static final ModFoodItem gelbShotMedium = registerItem(new ModFoodItem.Builder("gelb_shot_m").nutrition(4, 6).useDuration(20).cooldown(3600).chance(0.6f)
            .effect(Effects.field_76428_l, 200).build());

    /**
     * ModEffects.LOVE is read once when this class initializes. Its 2400 ticks last two minutes.
     * useDuration(50) is the largest useDuration value in this class.
     */
    public static final ModFoodItem lovePotion = registerItem(new ModFoodItem.Builder("love_potion").nutrition(4,4).useDuration(50).effect(ModEffects.LOVE,2400).build());

    /**
     * nutrition(0, 0) passes zero for both values. The onUse callback receives the stack, world
     * and player. Its body calls player.func_184185_a with ModSounds.tabascoSound and 1, 1, and it
     * reads that sound field each time the callback runs. The effect argument, by contrast, is
     * read only once, at class initialization.
     */
    public static final ModFoodItem tabasco = registerItem(new ModFoodItem.Builder("tabasco").nutrition(0,0).effect(ModEffects.tabascoEffect,600).onUse((stack, world, player) -> {
        player.func_184185_a(ModSounds.tabascoSound,1,1);
    }).build());

    public static final ModFoodItem oktoberfestBeer = registerItem(new ModFoodItem.Builder("oktoberfest_beer").nutrition(4, 4).chance(0.4f)
            .effects(new EffectInstance(Effects.field_188425_z, 200)).build());

    /**
     * emmentalerCan combines useDuration(40) and a cooldown of 3000 with Effects.field_76428_l for
     * 60 ticks.
     */
    public static final ModFoodItem emmentalerCan = registerItem(new ModFoodItem.Builder("emmentaler_can").nutrition(6, 4).useDuration(40).cooldown(3000)
            .effects(new EffectInstance(Effects.field_76428_l, 60)).build());

    /**
     * cheeseSoup repeats honeyBottle's settings exactly: nutrition(4, 4), Effects.field_76428_l
     * with 100 and a cooldown of 6000.
     */
    public static final ModFoodItem cheeseSoup = registerItem(new ModFoodItem.Builder("cheese_soup").nutrition(4,4).effect(Effects.field_76428_l, 100).cooldown(6000).build());

    /**
     * Only a registry name and nutrition are given, with no effect, chance, cooldown or container.
     */
    public static final ModFoodItem feuerzangenBowle = registerItem(new ModFoodItem.Builder("feuerzangen_bowle").nutrition(4,4).build());

    /**
     * The three snowtorch items differ only in registry name: nutrition(4, 4) plus fizzy.
     */
    public static final ModFoodItem snowtorchIcePink = registerItem(new ModFoodItem.Builder("snowtorch_icepink").nutrition(4,4).fizzy().build());
    public static final ModFoodItem snowtorchIceGreen = registerItem(new ModFoodItem.Builder("snowtorch_icegreen").nutrition(4,4).fizzy().build());
    public static final ModFoodItem snowtorchIceBlue = registerItem(new ModFoodItem.Builder("snowtorch_iceblue").nutrition(4,4).fizzy().build());

    /**
     * The four teas match feuerzangenBowle: nutrition(4, 4) and nothing else.
     */
    public static final ModFoodItem gingerTea = registerItem(new ModFoodItem.Builder("ingwer_tee").nutrition(4,4).build());
    public static final ModFoodItem matchaTea = registerItem(new ModFoodItem.Builder("matcha_tee").nutrition(4,4).build());
    public static final ModFoodItem blackTea = registerItem(new ModFoodItem.Builder("schwarz_tee").nutrition(4,4).build());
    public static final ModFoodItem herbTea = registerItem(new ModFoodItem.Builder("kraeuter_tee").nutrition(4,4).build());

    /**
     * This follows the tabasco pattern written as an expression lambda: ModEffects.BLUTWURZ for
     * 300 ticks, and a callback that passes ModSounds.blutwurzSound to player.func_184185_a.
     */
    public static final ModFoodItem blutwurz = registerItem(new ModFoodItem.Builder("blutwurz").nutrition(4,1).effect(ModEffects.BLUTWURZ, 300)
            .onUse((stack, world, player) -> player.func_184185_a(ModSounds.blutwurzSound,1,1)).build());
    /**
     * almdudler uses Effects.field_76422_e for 300 ticks together with its own sound field from
     * ModSounds.
     */
    public static final ModFoodItem almdudler = registerItem(new ModFoodItem.Builder("almdudler").nutrition(4,1).effect(Effects.field_76422_e, 300)
            .onUse((stack, world, player) -> player.func_184185_a(ModSounds.almdudlerSound,1,1)).build());


    //Bubble Tea
    public static final ModFoodItem bubbleTeaDragonfruit = registerItem(new ModFoodItem.Builder("bubbletea_dragonfruit").nutrition(5,4).build());
    /**
     * bubbleTeaCherry and bubbleTeaPopcorn repeat bubbleTeaDragonfruit's nutrition(5, 4) with
     * nothing else set.
     */
    public static final ModFoodItem bubbleTeaCherry = registerItem(new ModFoodItem.Builder("bubbletea_cherry").nutrition(5,4).build());
    public static final ModFoodItem bubbleTeaPopcorn = registerItem(new ModFoodItem.Builder("bubbletea_popcorn").nutrition(5,4).build());

    //Eistee
    public static final ModFoodItem eisteeMango = registerItem(new ModFoodItem.Builder("eistee_mango").nutrition(6,4).build());
    /**
     * The iced teas differ only in registry name and nutrition: (6, 4) for mango, (5, 2) for peach
     * and (6, 3) for lemon.
     */
    public static final ModFoodItem eisteePeach = registerItem(new ModFoodItem.Builder("eistee_pfirsich").nutrition(5,2).build());
    public static final ModFoodItem eisteeLemon = registerItem(new ModFoodItem.Builder("eistee_zitrone").nutrition(6,3).build());

    // Registers the drink and, if it has one, its empty container item
    public static ModFoodItem registerItem(ModFoodItem item) {
        // The supplier returns the instance already built during class initialization instead of
        // creating a new one. That makes the object stored in the field the same object the
        // registry receives.
        itemRegister.register(item.registryName, () -> item);
        // && short-circuits, so hasEmptyItem is called only once emptyItem is known to be
        // non-null. The container is queued only when both conditions hold.
        if (item.emptyItem != null && item.hasEmptyItem()) {
            // The container is queued under item.emptyItemName, separately from the item's own
            // registryName. The supplier hands back the exact emptyItem object held by the item.
            itemRegister.register(item.emptyItemName, () -> item.emptyItem);
        }
        // Returning the argument lets each field declaration register and store its item in one
        // expression.
        return item;
    }
}
