/*
 * Declares a fixed catalogue of wearable cosmetic items as static final fields and hands every one
 * of them to the game's item registry. Each field is built through CosmeticItem.builder, which
 * takes a name string and optional settings such as slot, model, hold type, armour value and
 * colour provider. The built cosmetic then passes through addCosmetic, which appends it to the
 * shared allCosmetics list before the field is assigned. The list is filled only during static
 * initialisation, in the textual order of the fields. When Forge later fires the item registry
 * event on the mod bus, registerItems walks that list and registers each entry's item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Cosmetics {

    /**
     * Holds every cosmetic declared here, in declaration order. It must stay above all the
     * cosmetic fields, because Java runs static initialisers top to bottom. If this line moved
     * below a field, addCosmetic would run against a still-null list and class initialisation
     * would fail with a NullPointerException. Being protected, the list is also reachable from
     * same-package code and subclasses. Anything appended after registerItems has run is not
     * registered by it.
     */
    protected static final List<CosmeticItem> allCosmetics = new ArrayList<>();

    /**
     * Appends the finished cosmetic to allCosmetics and returns the same instance, so each field
     * initialiser wraps its builder chain in one call and the field and the list refer to one
     * object. A cosmetic built without passing through here still exists as a field, but
     * registerItems never sees it. Nothing checks for duplicates: passing one instance twice puts
     * it in the list twice, and registerItems then hands its item to the registry twice.
     */
    private static CosmeticItem addCosmetic(CosmeticItem cosmetic) {
        allCosmetics.add(cosmetic);
        return cosmetic;
    }

    /**
     * The only cosmetic here with a colour provider; every other entry leaves that setting unset.
     * The provider takes an item stack and returns three floats for red, green and blue, each
     * between 0 and 1. This vest also carries armorValue(32) and armored(), which it shares only
     * with the two other SCHUTZWESTE vests below.
     */
    public final static CosmeticItem vest = addCosmetic(CosmeticItem.builder("schutzweste")
            .slot(ArmorSlot.SCHUTZWESTE)
            .colorProvider(stack -> {
                // Reads one packed integer from the stack through func_190925_c("display")
                // followed by func_74762_e("color"), then splits it into 8-bit channels. Because
                // >> binds tighter than &, r >> 8 & 255 means (r >> 8) & 255, the middle byte, and
                // r & 255 is the lowest byte. Green and blue are both taken while r still holds
                // the whole packed value.
                int r = stack.func_190925_c("display").func_74762_e("color"),
                    g = r >> 8 & 255,
                    b = r & 255;
                // Red is extracted last because this line overwrites r; doing it first would
                // compute green and blue from the red byte alone. The mask also drops everything
                // above bit 23. For example, 0xFF3366CC shifts arithmetically to 0xFFFFFF33, which
                // still yields red 0x33 = 51.
                r = r >> 16 & 255;

                // Dividing by 255f maps each channel from 0..255 onto 0.0..1.0 as a float. Worked
                // through: a packed colour of 0x3366CC (3368652) gives r = 0x33 = 51, g = 0x66 =
                // 102 and b = 0xCC = 204, so the array is {0.2, 0.4, 0.8}. A stored value of 0
                // gives {0, 0, 0}.
                return new float[]{r / 255f, g / 255f, b / 255f};
            })
            .armorValue(32)
            .armored()
            .build());
    /**
     * Shares slot, armour value and the armored flag with vest, but sets no colour provider and no
     * model. Only the name string separates it from vestSek below.
     */
    public final static CosmeticItem vestPolice = addCosmetic(CosmeticItem.builder("schutzweste_pol")
            .slot(ArmorSlot.SCHUTZWESTE)
            .armorValue(32)
            .armored()
            .build());

    /**
     * Identical to vestPolice apart from the name. Because armorValue(32) is written into each of
     * the three vest chains separately, changing the vests' protection means editing all three.
     */
    public final static CosmeticItem vestSek = addCosmetic(CosmeticItem.builder("schutzweste_sek")
            .slot(ArmorSlot.SCHUTZWESTE)
            .armorValue(32)
            .armored()
            .build());

    /**
     * Boxing gloves go in the HAND slot. Unlike the watches and armbands that share that slot,
     * they use HoldType.BOTH_HANDS. Each of the five colour variants constructs its own
     * BoxingGloveBehavior, so no model instance is shared between items, and the variants differ
     * only by the name string.
     */
    public final static CosmeticItem boxingGlove = addCosmetic(CosmeticItem.builder("boxing_glove")
            .slot(ArmorSlot.HAND)
            .model(new BoxingGloveBehavior())
            .holdType(HoldType.BOTH_HANDS)
            .build());
    public final static CosmeticItem boxingGloveBlue = addCosmetic(CosmeticItem.builder("boxing_glove_blue")
            .slot(ArmorSlot.HAND)
            .model(new BoxingGloveBehavior())
            .holdType(HoldType.BOTH_HANDS)
            .build());
    public final static CosmeticItem boxingGloveYellow = addCosmetic(CosmeticItem.builder("boxing_glove_yellow")
            .slot(ArmorSlot.HAND)
            .model(new BoxingGloveBehavior())
            .holdType(HoldType.BOTH_HANDS)
            .build());
    public final static CosmeticItem boxingGloveGreen = addCosmetic(CosmeticItem.builder("boxing_glove_green")
            .slot(ArmorSlot.HAND)
            .model(new BoxingGloveBehavior())
            .holdType(HoldType.BOTH_HANDS)
            .build());
    public final static CosmeticItem boxingGlovePurple = addCosmetic(CosmeticItem.builder("boxing_glove_purple")
            .slot(ArmorSlot.HAND)
            .model(new BoxingGloveBehavior())
            .holdType(HoldType.BOTH_HANDS)
            .build());

    /**
     * Watches occupy the HAND slot with HoldType.OFF_HAND and a WatchBehavior model. The ten
     * variants from here to watchYellow share this exact configuration and differ only in the name
     * passed to builder. Each has a separate WatchBehavior instance.
     */
    public final static CosmeticItem watchBlack = addCosmetic(CosmeticItem.builder("watch_black")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new WatchBehavior())
            .build());
    public final static CosmeticItem watchBlue = addCosmetic(CosmeticItem.builder("watch_blue")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new WatchBehavior())
            .build());
    public final static CosmeticItem watchBrown = addCosmetic(CosmeticItem.builder("watch_brown")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new WatchBehavior())
            .build());
    public final static CosmeticItem watchGold = addCosmetic(CosmeticItem.builder("watch_gold")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new WatchBehavior())
            .build());
    public final static CosmeticItem watchGreen = addCosmetic(CosmeticItem.builder("watch_green")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new WatchBehavior())
            .build());
    public final static CosmeticItem watchLightBlue = addCosmetic(CosmeticItem.builder("watch_light_blue")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new WatchBehavior())
            .build());
    public final static CosmeticItem watchOrange = addCosmetic(CosmeticItem.builder("watch_orange")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new WatchBehavior())
            .build());
    public final static CosmeticItem watchPurple = addCosmetic(CosmeticItem.builder("watch_purple")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new WatchBehavior())
            .build());
    public final static CosmeticItem watchRed = addCosmetic(CosmeticItem.builder("watch_red")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new WatchBehavior())
            .build());
    public final static CosmeticItem watchYellow = addCosmetic(CosmeticItem.builder("watch_yellow")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new WatchBehavior())
            .build());

    /**
     * Armbands use the same slot and hold type as the watches, but an ArmbandBehavior model.
     * Seventeen variants follow, all configured alike: two two-colour bands, then cat and dog
     * bands in six colours each, then three more two-colour bands.
     */
    public final static CosmeticItem armbandAquaWhite = addCosmetic(CosmeticItem.builder("armband_aqua_white")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandBlueWhite = addCosmetic(CosmeticItem.builder("armband_blue_white")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandCatBlue = addCosmetic(CosmeticItem.builder("armband_cat_blue")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandCatGreen = addCosmetic(CosmeticItem.builder("armband_cat_green")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandCatOrange = addCosmetic(CosmeticItem.builder("armband_cat_orange")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandCatPurple = addCosmetic(CosmeticItem.builder("armband_cat_purple")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandCatRed = addCosmetic(CosmeticItem.builder("armband_cat_red")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandCatYellow = addCosmetic(CosmeticItem.builder("armband_cat_yellow")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    /**
     * The dog bands repeat the cat bands colour for colour, in blue, green, orange, purple, red
     * and yellow, with identical settings.
     */
    public final static CosmeticItem armbandDogBlue = addCosmetic(CosmeticItem.builder("armband_dog_blue")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandDogGreen = addCosmetic(CosmeticItem.builder("armband_dog_green")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandDogOrange = addCosmetic(CosmeticItem.builder("armband_dog_orange")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandDogPurple = addCosmetic(CosmeticItem.builder("armband_dog_purple")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandDogRed = addCosmetic(CosmeticItem.builder("armband_dog_red")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandDogYellow = addCosmetic(CosmeticItem.builder("armband_dog_yellow")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandGreenWhite = addCosmetic(CosmeticItem.builder("armband_green_white")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandPurpleWhite = addCosmetic(CosmeticItem.builder("armband_purple_white")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());
    public final static CosmeticItem armbandRedWhite = addCosmetic(CosmeticItem.builder("armband_red_white")
            .slot(ArmorSlot.HAND)
            .holdType(HoldType.OFF_HAND)
            .model(new ArmbandBehavior())
            .build());


    /**
     * These shoes set nothing but the slot. Shape, hold type and armour all come from the
     * builder's behaviour when those calls are skipped. The sneakers below differ from them only
     * by adding a SneakerModel.
     */
    public final static CosmeticItem shoesMint = addCosmetic(CosmeticItem.builder("shoes_mint")
            .slot(ArmorSlot.SHOES)
            .build());
    /**
     * Every shoe from shoesMint to shoesBlack sets the SHOES slot and nothing else. The ten
     * entries therefore produce identical configurations apart from their name strings.
     */
    public final static CosmeticItem shoesBlue = addCosmetic(CosmeticItem.builder("shoes_blue")
            .slot(ArmorSlot.SHOES)
            .build());
    public final static CosmeticItem shoesDarkBlue = addCosmetic(CosmeticItem.builder("shoes_dark_blue")
            .slot(ArmorSlot.SHOES)
            .build());
    public final static CosmeticItem shoesYellow = addCosmetic(CosmeticItem.builder("shoes_yellow")
            .slot(ArmorSlot.SHOES)
            .build());
    public final static CosmeticItem shoesGreen = addCosmetic(CosmeticItem.builder("shoes_green")
            .slot(ArmorSlot.SHOES)
            .build());
    public final static CosmeticItem shoesPurple = addCosmetic(CosmeticItem.builder("shoes_purple")
            .slot(ArmorSlot.SHOES)
            .build());
    public final static CosmeticItem shoesMagenta = addCosmetic(CosmeticItem.builder("shoes_magenta")
            .slot(ArmorSlot.SHOES)
            .build());
    public final static CosmeticItem shoesOrange = addCosmetic(CosmeticItem.builder("shoes_orange")
            .slot(ArmorSlot.SHOES)
            .build());
    public final static CosmeticItem shoesRed = addCosmetic(CosmeticItem.builder("shoes_red")
            .slot(ArmorSlot.SHOES)
            .build());
    public final static CosmeticItem shoesBlack = addCosmetic(CosmeticItem.builder("shoes_black")
            .slot(ArmorSlot.SHOES)
            .build());

    /**
     * Each sneaker has its own SneakerModel instance. Like the other SHOES entries, none sets a
     * hold type or armour value.
     */
    public final static CosmeticItem sneakerBlue = addCosmetic(CosmeticItem.builder("sneaker_blue")
            .slot(ArmorSlot.SHOES)
            .model(new SneakerModel())
            .build());
    /**
     * Ten sneakers run from sneakerBlue to sneakerWhite with identical settings. Only the name
     * string passed to builder varies.
     */
    public final static CosmeticItem sneakerYellow = addCosmetic(CosmeticItem.builder("sneaker_yellow")
            .slot(ArmorSlot.SHOES)
            .model(new SneakerModel())
            .build());
    public final static CosmeticItem sneakerGray = addCosmetic(CosmeticItem.builder("sneaker_gray")
            .slot(ArmorSlot.SHOES)
            .model(new SneakerModel())
            .build());
    public final static CosmeticItem sneakerGreen = addCosmetic(CosmeticItem.builder("sneaker_green")
            .slot(ArmorSlot.SHOES)
            .model(new SneakerModel())
            .build());
    public final static CosmeticItem sneakerLightBlue = addCosmetic(CosmeticItem.builder("sneaker_light_blue")
            .slot(ArmorSlot.SHOES)
            .model(new SneakerModel())
            .build());
    public final static CosmeticItem sneakerPurple = addCosmetic(CosmeticItem.builder("sneaker_purple")
            .slot(ArmorSlot.SHOES)
            .model(new SneakerModel())
            .build());
    public final static CosmeticItem sneakerOrange = addCosmetic(CosmeticItem.builder("sneaker_orange")
            .slot(ArmorSlot.SHOES)
            .model(new SneakerModel())
            .build());
    public final static CosmeticItem sneakerPink = addCosmetic(CosmeticItem.builder("sneaker_pink")
            .slot(ArmorSlot.SHOES)
            .model(new SneakerModel())
            .build());
    public final static CosmeticItem sneakerRed = addCosmetic(CosmeticItem.builder("sneaker_red")
            .slot(ArmorSlot.SHOES)
            .model(new SneakerModel())
            .build());
    public final static CosmeticItem sneakerWhite = addCosmetic(CosmeticItem.builder("sneaker_white")
            .slot(ArmorSlot.SHOES)
            .model(new SneakerModel())
            .build());

    /**
     * First of the bandanas, which set the HAT slot with no model, hold type or armour. The
     * eighteen entries from bandanaRed to bandanaChristmasPurple share this minimal configuration,
     * as do the six Halloween bandanas further down.
     */
    public final static CosmeticItem bandanaRed = addCosmetic(CosmeticItem.builder("bandana_red")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaAqua = addCosmetic(CosmeticItem.builder("bandana_aqua")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaYellow = addCosmetic(CosmeticItem.builder("bandana_yellow")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaGreen = addCosmetic(CosmeticItem.builder("bandana_green")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaPurple = addCosmetic(CosmeticItem.builder("bandana_purple")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaOrange = addCosmetic(CosmeticItem.builder("bandana_orange")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaPink = addCosmetic(CosmeticItem.builder("bandana_pink")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaRedOrange = addCosmetic(CosmeticItem.builder("bandana_red_orange")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaBlack = addCosmetic(CosmeticItem.builder("bandana_black")
            .slot(ArmorSlot.HAT)
            .build());
    /**
     * The names change pattern from bandanaSnowland onward, but the configuration stays the same:
     * the HAT slot alone.
     */
    public final static CosmeticItem bandanaSnowland = addCosmetic(CosmeticItem.builder("bandana_snowland")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaSnow = addCosmetic(CosmeticItem.builder("bandana_snow")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaSnowYellow = addCosmetic(CosmeticItem.builder("bandana_snow_yellow")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaSnowPurple = addCosmetic(CosmeticItem.builder("bandana_snow_purple")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaSnowRed = addCosmetic(CosmeticItem.builder("bandana_snow_red")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaSnowBlack = addCosmetic(CosmeticItem.builder("bandana_snow_black")
            .slot(ArmorSlot.HAT)
            .build());
    /**
     * The three Christmas bandanas close the first bandana group. The next HAT entry, gnomeHat, is
     * the first one in that slot with a model.
     */
    public final static CosmeticItem bandanaChristmasBlue = addCosmetic(CosmeticItem.builder("bandana_christmas_blue")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaChristmasGreen = addCosmetic(CosmeticItem.builder("bandana_christmas_green")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaChristmasPurple = addCosmetic(CosmeticItem.builder("bandana_christmas_purple")
            .slot(ArmorSlot.HAT)
            .build());

    /**
     * From here the HAT entries carry models, each a new instance of a class tied to that hat
     * type. gnomeHat and mushroomHat are single entries, each with a model class used by no other
     * field.
     */
    public final static CosmeticItem gnomeHat = addCosmetic(CosmeticItem.builder("gnome_hat")
            .slot(ArmorSlot.HAT)
            .model(new GnomeHatBehavior())
            .build());
    public final static CosmeticItem mushroomHat = addCosmetic(CosmeticItem.builder("mushroom_hat")
            .slot(ArmorSlot.HAT)
            .model(new MushroomHatBehavior())
            .build());
    /**
     * Five Santa hats follow, each constructing its own SantaHatBehavior. Of the five, only
     * santaHat has no colour suffix in its name.
     */
    public final static CosmeticItem santaHat = addCosmetic(CosmeticItem.builder("santa_hat")
            .slot(ArmorSlot.HAT)
            .model(new SantaHatBehavior())
            .build());
    public final static CosmeticItem santaHatBlue = addCosmetic(CosmeticItem.builder("santa_hat_blue")
            .slot(ArmorSlot.HAT)
            .model(new SantaHatBehavior())
            .build());
    public final static CosmeticItem santaHatYellow = addCosmetic(CosmeticItem.builder("santa_hat_yellow")
            .slot(ArmorSlot.HAT)
            .model(new SantaHatBehavior())
            .build());
    public final static CosmeticItem santaHatPurple = addCosmetic(CosmeticItem.builder("santa_hat_purple")
            .slot(ArmorSlot.HAT)
            .model(new SantaHatBehavior())
            .build());
    public final static CosmeticItem santaHatBlack = addCosmetic(CosmeticItem.builder("santa_hat_black")
            .slot(ArmorSlot.HAT)
            .model(new SantaHatBehavior())
            .build());

    /**
     * The six qpods entries use the HAT slot like the bandanas and hats above, each with a
     * separate QpodsBehavior instance.
     */
    public final static CosmeticItem qpodsBlue = addCosmetic(CosmeticItem.builder("qpods_blue")
            .slot(ArmorSlot.HAT)
            .model(new QpodsBehavior())
            .build());
    public final static CosmeticItem qpodsYellow = addCosmetic(CosmeticItem.builder("qpods_yellow")
            .slot(ArmorSlot.HAT)
            .model(new QpodsBehavior())
            .build());
    public final static CosmeticItem qpodsWhite = addCosmetic(CosmeticItem.builder("qpods_white")
            .slot(ArmorSlot.HAT)
            .model(new QpodsBehavior())
            .build());
    public final static CosmeticItem qpodsGray = addCosmetic(CosmeticItem.builder("qpods_gray")
            .slot(ArmorSlot.HAT)
            .model(new QpodsBehavior())
            .build());
    public final static CosmeticItem qpodsPurple = addCosmetic(CosmeticItem.builder("qpods_purple")
            .slot(ArmorSlot.HAT)
            .model(new QpodsBehavior())
            .build());
    public final static CosmeticItem qpodsRed = addCosmetic(CosmeticItem.builder("qpods_red")
            .slot(ArmorSlot.HAT)
            .model(new QpodsBehavior())
            .build());

    /**
     * Seven top-hat entries share the ZylinderHutModel class, each with its own instance. Their
     * name strings end in _helmet, yet the slot is HAT like every other headwear entry here; the
     * name plays no part in choosing the slot.
     */
    public final static CosmeticItem zylinderHutHelmet = addCosmetic(CosmeticItem.builder("zylinder_hut_helmet")
            .slot(ArmorSlot.HAT)
            .model(new ZylinderHutModel())
            .build());
    public final static CosmeticItem zylinderHutMintHelmet = addCosmetic(CosmeticItem.builder("zylinder_hut_mint_helmet")
            .slot(ArmorSlot.HAT)
            .model(new ZylinderHutModel())
            .build());
    public final static CosmeticItem zylinderHutOrangeHelmet = addCosmetic(CosmeticItem.builder("zylinder_hut_orange_helmet")
            .slot(ArmorSlot.HAT)
            .model(new ZylinderHutModel())
            .build());
    public final static CosmeticItem zylinderHutPinkHelmet = addCosmetic(CosmeticItem.builder("zylinder_hut_pink_helmet")
            .slot(ArmorSlot.HAT)
            .model(new ZylinderHutModel())
            .build());
    public final static CosmeticItem zylinderHutGelbHelmet = addCosmetic(CosmeticItem.builder("zylinder_hut_gelb_helmet")
            .slot(ArmorSlot.HAT)
            .model(new ZylinderHutModel())
            .build());
    public final static CosmeticItem zylinderHutGrunHelmet = addCosmetic(CosmeticItem.builder("zylinder_hut_grun_helmet")
            .slot(ArmorSlot.HAT)
            .model(new ZylinderHutModel())
            .build());
    public final static CosmeticItem zylinderHutHellblauHelmet = addCosmetic(CosmeticItem.builder("zylinder_hut_hellblau_helmet")
            .slot(ArmorSlot.HAT)
            .model(new ZylinderHutModel())
            .build());

    /**
     * Eight pizza cap variants use PizzaCapBehavior. pizzaCapHutHelmet is the one without a colour
     * in its name.
     */
    public final static CosmeticItem pizzaCapHutHelmet = addCosmetic(CosmeticItem.builder("pizza_cap_hut_helmet")
            .slot(ArmorSlot.HAT)
            .model(new PizzaCapBehavior())
            .build());
    public final static CosmeticItem pizzaCapHutLightBlueHelmet = addCosmetic(CosmeticItem.builder("pizza_cap_hut_light_blue_helmet")
            .slot(ArmorSlot.HAT)
            .model(new PizzaCapBehavior())
            .build());
    public final static CosmeticItem pizzaCapHutBlackHelmet = addCosmetic(CosmeticItem.builder("pizza_cap_hut_black_helmet")
            .slot(ArmorSlot.HAT)
            .model(new PizzaCapBehavior())
            .build());
    public final static CosmeticItem pizzaCapHutMintHelmet = addCosmetic(CosmeticItem.builder("pizza_cap_hut_mint_helmet")
            .slot(ArmorSlot.HAT)
            .model(new PizzaCapBehavior())
            .build());
    public final static CosmeticItem pizzaCapHutOrangeHelmet = addCosmetic(CosmeticItem.builder("pizza_cap_hut_orange_helmet")
            .slot(ArmorSlot.HAT)
            .model(new PizzaCapBehavior())
            .build());
    public final static CosmeticItem pizzaCapHutPinkHelmet = addCosmetic(CosmeticItem.builder("pizza_cap_hut_pink_helmet")
            .slot(ArmorSlot.HAT)
            .model(new PizzaCapBehavior())
            .build());
    public final static CosmeticItem pizzaCapHutYellowHelmet = addCosmetic(CosmeticItem.builder("pizza_cap_hut_yellow_helmet")
            .slot(ArmorSlot.HAT)
            .model(new PizzaCapBehavior())
            .build());
    public final static CosmeticItem pizzaCapHutBlueHelmet = addCosmetic(CosmeticItem.builder("pizza_cap_hut_blue_helmet")
            .slot(ArmorSlot.HAT)
            .model(new PizzaCapBehavior())
            .build());

    /**
     * Uses FlowerRingHelmetBehavior, a different class from the FlowerRingBehavior given to
     * flowerRingGreen, flowerRingPink and flowerRingBlue further down. Editing one of those model
     * classes leaves the other group untouched.
     */
    public final static CosmeticItem flowerRingHelmet = addCosmetic(CosmeticItem.builder("flower_ring_helmet")
            .slot(ArmorSlot.HAT)
            .model(new FlowerRingHelmetBehavior())
            .build());
    /**
     * monokelHelmet, shrekMaskHelmet, pfeifeHelmet, bunnyearsHelmet and katzenohrenHelmet are
     * one-off HAT entries. Each is paired with a model class that no other field uses.
     */
    public final static CosmeticItem monokelHelmet = addCosmetic(CosmeticItem.builder("monokel_helmet")
            .slot(ArmorSlot.HAT)
            .model(new MonokelBehavior())
            .build());
    public final static CosmeticItem shrekMaskHelmet = addCosmetic(CosmeticItem.builder("shrek_mask_helmet")
            .slot(ArmorSlot.HAT)
            .model(new ShrekMaskModel())
            .build());
    public final static CosmeticItem pfeifeHelmet = addCosmetic(CosmeticItem.builder("pfeife_helmet")
            .slot(ArmorSlot.HAT)
            .model(new PfeifeBehavior())
            .build());
    public final static CosmeticItem bunnyearsHelmet = addCosmetic(CosmeticItem.builder("bunnyears_helmet")
            .slot(ArmorSlot.HAT)
            .model(new BunnyEarsBehavior())
            .build());
    public final static CosmeticItem katzenohrenHelmet = addCosmetic(CosmeticItem.builder("katzenohren_helmet")
            .slot(ArmorSlot.HAT)
            .model(new KatzenohrenBehavior())
            .build());

    /**
     * fedoraHead, sombreroHutHelmet and heliCapHelmet likewise each own a model class that appears
     * nowhere else in the list.
     */
    public final static CosmeticItem fedoraHead = addCosmetic(CosmeticItem.builder("fedora_head")
            .slot(ArmorSlot.HAT)
            .model(new FedoraBehavior())
            .build());
    public final static CosmeticItem sombreroHutHelmet = addCosmetic(CosmeticItem.builder("sombrero_hut_helmet")
            .slot(ArmorSlot.HAT)
            .model(new SombreroModel())
            .build());
    public final static CosmeticItem heliCapHelmet = addCosmetic(CosmeticItem.builder("heli_cap_helmet")
            .slot(ArmorSlot.HAT)
            .model(new HeliCapBehavior())
            .build());
    /**
     * Seven bobble hats, from orange to black, each construct a separate BobbleHatBehavior.
     */
    public final static CosmeticItem bobbleHatOrange = addCosmetic(CosmeticItem.builder("bobble_hat_orange")
            .slot(ArmorSlot.HAT)
            .model(new BobbleHatBehavior())
            .build());
    public final static CosmeticItem bobbleHatBlue = addCosmetic(CosmeticItem.builder("bobble_hat_blue")
            .slot(ArmorSlot.HAT)
            .model(new BobbleHatBehavior())
            .build());
    public final static CosmeticItem bobbleHatGold = addCosmetic(CosmeticItem.builder("bobble_hat_gold")
            .slot(ArmorSlot.HAT)
            .model(new BobbleHatBehavior())
            .build());
    public final static CosmeticItem bobbleHatGreen = addCosmetic(CosmeticItem.builder("bobble_hat_green")
            .slot(ArmorSlot.HAT)
            .model(new BobbleHatBehavior())
            .build());
    public final static CosmeticItem bobbleHatPink = addCosmetic(CosmeticItem.builder("bobble_hat_pink")
            .slot(ArmorSlot.HAT)
            .model(new BobbleHatBehavior())
            .build());
    public final static CosmeticItem bobbleHatRed = addCosmetic(CosmeticItem.builder("bobble_hat_red")
            .slot(ArmorSlot.HAT)
            .model(new BobbleHatBehavior())
            .build());
    public final static CosmeticItem bobbleHatBlack = addCosmetic(CosmeticItem.builder("bobble_hat_black")
            .slot(ArmorSlot.HAT)
            .model(new BobbleHatBehavior())
            .build());
    /**
     * jungleCrown is the only entry that uses JungleCrownBehavior.
     */
    public final static CosmeticItem jungleCrown = addCosmetic(CosmeticItem.builder("jungle_crown")
            .slot(ArmorSlot.HAT)
            .model(new JungleCrownBehavior())
            .build());
    /**
     * These three share the FlowerRingBehavior class. flowerRingHelmet above uses the related but
     * separate FlowerRingHelmetBehavior.
     */
    public final static CosmeticItem flowerRingGreen = addCosmetic(CosmeticItem.builder("flower_ring_green")
            .slot(ArmorSlot.HAT)
            .model(new FlowerRingBehavior())
            .build());
    public final static CosmeticItem flowerRingPink = addCosmetic(CosmeticItem.builder("flower_ring_pink")
            .slot(ArmorSlot.HAT)
            .model(new FlowerRingBehavior())
            .build());
    public final static CosmeticItem flowerRingBlue = addCosmetic(CosmeticItem.builder("flower_ring_blue")
            .slot(ArmorSlot.HAT)
            .model(new FlowerRingBehavior())
            .build());

    /**
     * The Halloween bandanas repeat the bare HAT configuration of the first bandana group. Because
     * they are declared after the modelled hats, they enter allCosmetics, and so the registry,
     * after those hats rather than next to the other bandanas.
     */
    public final static CosmeticItem bandanaHalloweenBlue = addCosmetic(CosmeticItem.builder("bandana_halloween_blue")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaHalloweenGreen = addCosmetic(CosmeticItem.builder("bandana_halloween_green")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaHalloweenOrange = addCosmetic(CosmeticItem.builder("bandana_halloween_orange")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaHalloweenPurple = addCosmetic(CosmeticItem.builder("bandana_halloween_purple")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaHalloweenRed = addCosmetic(CosmeticItem.builder("bandana_halloween_red")
            .slot(ArmorSlot.HAT)
            .build());
    public final static CosmeticItem bandanaHalloweenYellow = addCosmetic(CosmeticItem.builder("bandana_halloween_yellow")
            .slot(ArmorSlot.HAT)
            .build());

    /**
     * Eleven heart glasses, from herzbrilleBlue to herzbrilleAqua, differ only in name.
     * schlittschuhe is declared between them and the star glasses, so in registration order that
     * SHOES item sits between the two GLASSES groups.
     */
    public final static CosmeticItem herzbrilleBlue = addCosmetic(CosmeticItem.builder("herzbrille_blue")
            .slot(ArmorSlot.GLASSES)
            .build());
    public final static CosmeticItem herzbrilleYellow = addCosmetic(CosmeticItem.builder("herzbrille_yellow")
            .slot(ArmorSlot.GLASSES)
            .build());
    public final static CosmeticItem herzbrilleGray = addCosmetic(CosmeticItem.builder("herzbrille_gray")
            .slot(ArmorSlot.GLASSES)
            .build());
    public final static CosmeticItem herzbrilleGreen = addCosmetic(CosmeticItem.builder("herzbrille_green")
            .slot(ArmorSlot.GLASSES)
            .build());
    public final static CosmeticItem herzbrilleLightBlue = addCosmetic(CosmeticItem.builder("herzbrille_light_blue")
            .slot(ArmorSlot.GLASSES)
            .build());
    public final static CosmeticItem herzbrillePurple = addCosmetic(CosmeticItem.builder("herzbrille_purple")
            .slot(ArmorSlot.GLASSES)
            .build());
    public final static CosmeticItem herzbrillePink = addCosmetic(CosmeticItem.builder("herzbrille_pink")
            .slot(ArmorSlot.GLASSES)
            .build());
    public final static CosmeticItem herzbrilleOrange = addCosmetic(CosmeticItem.builder("herzbrille_orange")
            .slot(ArmorSlot.GLASSES)
            .build());
    public final static CosmeticItem herzbrilleRainbow = addCosmetic(CosmeticItem.builder("herzbrille_rainbow")
            .slot(ArmorSlot.GLASSES)
            .build());
    public final static CosmeticItem herzbrilleRed = addCosmetic(CosmeticItem.builder("herzbrille_red")
            .slot(ArmorSlot.GLASSES)
            .build());
    public final static CosmeticItem herzbrilleAqua = addCosmetic(CosmeticItem.builder("herzbrille_aqua")
            .slot(ArmorSlot.GLASSES)
            .build());

    /**
     * This is the only SHOES entry with a SchlittschuheModel. The other shoes either have no model or use
     * SneakerModel.
     */
    public final static CosmeticItem schlittschuhe = addCosmetic(CosmeticItem.builder("schlittschuhe")
            .slot(ArmorSlot.SHOES)
            .model(new SchlittschuheModel())
            .build());

    /**
     * The star glasses each get their own SternbrilleModel. The heart glasses above set only the
     * GLASSES slot.
     */
    public final static CosmeticItem sternbrillePurple = addCosmetic(CosmeticItem.builder("sternbrille_purple")
            .slot(ArmorSlot.GLASSES)
            .model(new SternbrilleModel())
            .build());
    /**
     * The seven entries from here to sternbrilleGreen repeat the sternbrillePurple configuration,
     * each with a fresh SternbrilleModel.
     */
    public final static CosmeticItem sternbrilleOrange = addCosmetic(CosmeticItem.builder("sternbrille_orange")
            .slot(ArmorSlot.GLASSES)
            .model(new SternbrilleModel())
            .build());
    public final static CosmeticItem sternbrilleRainbow = addCosmetic(CosmeticItem.builder("sternbrille_rainbow")
            .slot(ArmorSlot.GLASSES)
            .model(new SternbrilleModel())
            .build());
    public final static CosmeticItem sternbrilleRedWhite = addCosmetic(CosmeticItem.builder("sternbrille_redwhite")
            .slot(ArmorSlot.GLASSES)
            .model(new SternbrilleModel())
            .build());
    public final static CosmeticItem sternbrilleAqua = addCosmetic(CosmeticItem.builder("sternbrille_aqua")
            .slot(ArmorSlot.GLASSES)
            .model(new SternbrilleModel())
            .build());
    public final static CosmeticItem sternbrilleBlue = addCosmetic(CosmeticItem.builder("sternbrille_blue")
            .slot(ArmorSlot.GLASSES)
            .model(new SternbrilleModel())
            .build());
    public final static CosmeticItem sternbrilleYellow = addCosmetic(CosmeticItem.builder("sternbrille_yellow")
            .slot(ArmorSlot.GLASSES)
            .model(new SternbrilleModel())
            .build());
    public final static CosmeticItem sternbrilleGreen = addCosmetic(CosmeticItem.builder("sternbrille_green")
            .slot(ArmorSlot.GLASSES)
            .model(new SternbrilleModel())
            .build());

    /**
     * The six bow ties are the only entries here in the CHEST slot. None of them sets a model or
     * any other option.
     */
    public final static CosmeticItem fliegeBlack = addCosmetic(CosmeticItem.builder("fliege_black")
            .slot(ArmorSlot.CHEST)
            .build());
    public final static CosmeticItem fliegeWhite = addCosmetic(CosmeticItem.builder("fliege_white")
            .slot(ArmorSlot.CHEST)
            .build());
    public final static CosmeticItem fliegeRed = addCosmetic(CosmeticItem.builder("fliege_red")
            .slot(ArmorSlot.CHEST)
            .build());
    public final static CosmeticItem fliegeRedBlack = addCosmetic(CosmeticItem.builder("fliege_red_black")
            .slot(ArmorSlot.CHEST)
            .build());
    public final static CosmeticItem fliegePurple = addCosmetic(CosmeticItem.builder("fliege_purple")
            .slot(ArmorSlot.CHEST)
            .build());
    public final static CosmeticItem fliegeGold = addCosmetic(CosmeticItem.builder("fliege_gold")
            .slot(ArmorSlot.CHEST)
            .build());

    /**
     * Capes make up the largest group. Every entry from capeKranz to capeCreator19 sets only the
     * CAPE slot, so a new cape needs just one more field of the same shape in this block.
     */
    public final static CosmeticItem capeKranz = addCosmetic(CosmeticItem.builder("cape_kranz")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capePizza = addCosmetic(CosmeticItem.builder("cape_pizza")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeRentier = addCosmetic(CosmeticItem.builder("cape_rentier")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSnowRed = addCosmetic(CosmeticItem.builder("cape_snow_red")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSnowBlue = addCosmetic(CosmeticItem.builder("cape_snow_blue")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSnowman = addCosmetic(CosmeticItem.builder("cape_snowman")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeStar = addCosmetic(CosmeticItem.builder("cape_star")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeChristmas = addCosmetic(CosmeticItem.builder("cape_christmas")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeChristmasTree = addCosmetic(CosmeticItem.builder("cape_christmas_tree")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSugarCane = addCosmetic(CosmeticItem.builder("cape_sugar_cane")
            .slot(ArmorSlot.CAPE)
            .build());
    /**
     * The numbered creator capes are not declared in numeric order: cape_creator_20 sits between 7
     * and 8, and 12 to 19 are spread further down. Registration follows declaration order, so the
     * registry receives them in that mixed sequence, not sorted by number.
     */
    public final static CosmeticItem capeCreator1 = addCosmetic(CosmeticItem.builder("cape_creator_1")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator2 = addCosmetic(CosmeticItem.builder("cape_creator_2")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeLuigi = addCosmetic(CosmeticItem.builder("cape_luigi")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator3 = addCosmetic(CosmeticItem.builder("cape_creator_3")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator4 = addCosmetic(CosmeticItem.builder("cape_creator_4")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator5 = addCosmetic(CosmeticItem.builder("cape_creator_5")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capePrince = addCosmetic(CosmeticItem.builder("cape_prince")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeRakete = addCosmetic(CosmeticItem.builder("cape_rakete")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator6 = addCosmetic(CosmeticItem.builder("cape_creator_6")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSteve = addCosmetic(CosmeticItem.builder("cape_steve")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator7 = addCosmetic(CosmeticItem.builder("cape_creator_7")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeBallas = addCosmetic(CosmeticItem.builder("cape_ballas")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeLikeus = addCosmetic(CosmeticItem.builder("cape_likeus")
            .slot(ArmorSlot.CAPE)
            .build());
    /**
     * Declared out of numeric sequence. Moving this field changes only its position in
     * allCosmetics and the registration order, not its name or settings.
     */
    public final static CosmeticItem capeCreator20 = addCosmetic(CosmeticItem.builder("cape_creator_20")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeKartell = addCosmetic(CosmeticItem.builder("cape_kartell")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeVagos = addCosmetic(CosmeticItem.builder("cape_vagos")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem cape2024 = addCosmetic(CosmeticItem.builder("cape_2024")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeNewyear = addCosmetic(CosmeticItem.builder("cape_newyear")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator8 = addCosmetic(CosmeticItem.builder("cape_creator_8")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeMario = addCosmetic(CosmeticItem.builder("cape_mario")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeTurtle = addCosmetic(CosmeticItem.builder("cape_turtle")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeWolf = addCosmetic(CosmeticItem.builder("cape_wolf")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeAdler = addCosmetic(CosmeticItem.builder("cape_adler")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeBeacon = addCosmetic(CosmeticItem.builder("cape_beacon")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeDurum = addCosmetic(CosmeticItem.builder("cape_durum")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator9 = addCosmetic(CosmeticItem.builder("cape_creator_9")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeChristmasPizza = addCosmetic(CosmeticItem.builder("cape_christmas_pizza")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSpring1 = addCosmetic(CosmeticItem.builder("cape_spring_1")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSpring2 = addCosmetic(CosmeticItem.builder("cape_spring_2")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator10 = addCosmetic(CosmeticItem.builder("cape_creator_10")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator11 = addCosmetic(CosmeticItem.builder("cape_creator_11")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSpring3 = addCosmetic(CosmeticItem.builder("cape_spring_3")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeValentine = addCosmetic(CosmeticItem.builder("cape_valentine")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeJungleking = addCosmetic(CosmeticItem.builder("cape_jungleking")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeJunglecamp = addCosmetic(CosmeticItem.builder("cape_junglecamp")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeEaster2024 = addCosmetic(CosmeticItem.builder("cape_easter2024")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeEasterPink = addCosmetic(CosmeticItem.builder("cape_easter_pink")
            .slot(ArmorSlot.CAPE)
            .build());


    /**
     * The blank lines around this block only group the source. Entries still register strictly in
     * declaration order.
     */
    public final static CosmeticItem capeCreator12 = addCosmetic(CosmeticItem.builder("cape_creator_12")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeDog = addCosmetic(CosmeticItem.builder("cape_dog")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCat = addCosmetic(CosmeticItem.builder("cape_cat")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeMuttertag = addCosmetic(CosmeticItem.builder("cape_muttertag")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSimpPurple = addCosmetic(CosmeticItem.builder("cape_simp_purple")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSimpOrange = addCosmetic(CosmeticItem.builder("cape_simp_orange")
            .slot(ArmorSlot.CAPE)
            .build());

    public final static CosmeticItem capeCreator13 = addCosmetic(CosmeticItem.builder("cape_creator_13")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator14 = addCosmetic(CosmeticItem.builder("cape_creator_14")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeClw = addCosmetic(CosmeticItem.builder("cape_clw")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator15 = addCosmetic(CosmeticItem.builder("cape_creator_15")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator16 = addCosmetic(CosmeticItem.builder("cape_creator_16")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator17 = addCosmetic(CosmeticItem.builder("cape_creator_17")
            .slot(ArmorSlot.CAPE)
            .build());

    /**
     * capeEm, capeEm2 and capeEm3 differ only in their names; the first one carries no number.
     */
    public final static CosmeticItem capeEm = addCosmetic(CosmeticItem.builder("cape_em")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeEm2 = addCosmetic(CosmeticItem.builder("cape_em2")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeEm3 = addCosmetic(CosmeticItem.builder("cape_em3")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeGamescom = addCosmetic(CosmeticItem.builder("cape_gamescom")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSwitzerland = addCosmetic(CosmeticItem.builder("cape_switzerland")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeBugfinder = addCosmetic(CosmeticItem.builder("cape_bugfinder")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeNaruto = addCosmetic(CosmeticItem.builder("cape_naruto")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeOnepiece = addCosmetic(CosmeticItem.builder("cape_onepiece")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capePikachu = addCosmetic(CosmeticItem.builder("cape_pikachu")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeRelaxo = addCosmetic(CosmeticItem.builder("cape_relaxo")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSpongebob = addCosmetic(CosmeticItem.builder("cape_spongebob")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSupporter = addCosmetic(CosmeticItem.builder("cape_supporter")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeOktoberfest = addCosmetic(CosmeticItem.builder("cape_oktoberfest")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeFekalsprache = addCosmetic(CosmeticItem.builder("cape_fekalsprache")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeHalloween24 = addCosmetic(CosmeticItem.builder("cape_halloween24")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeKaaninchen = addCosmetic(CosmeticItem.builder("cape_kaaninchen")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeLeckarsch = addCosmetic(CosmeticItem.builder("cape_leckarsch")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSeuche = addCosmetic(CosmeticItem.builder("cape_seuche")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeWinterzauber = addCosmetic(CosmeticItem.builder("cape_winterzauber")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeWinterzauber2024 = addCosmetic(CosmeticItem.builder("cape_winterzauber2024")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeSanta = addCosmetic(CosmeticItem.builder("cape_santa")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeNewyear2025 = addCosmetic(CosmeticItem.builder("cape_newyear2025")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeGrinch = addCosmetic(CosmeticItem.builder("cape_grinch")
            .slot(ArmorSlot.CAPE)
            .build());
    /**
     * capeCreator18 and capeCreator19 are the last declarations, so they are the last items
     * appended to allCosmetics and the last ones registered.
     */
    public final static CosmeticItem capeCreator18 = addCosmetic(CosmeticItem.builder("cape_creator_18")
            .slot(ArmorSlot.CAPE)
            .build());
    public final static CosmeticItem capeCreator19 = addCosmetic(CosmeticItem.builder("cape_creator_19")
            .slot(ArmorSlot.CAPE)
            .build());


    /**
     * Forge calls this when the item registry event fires on the mod bus. Calling a static method
     * initialises the class first, so every field above has already gone through addCosmetic and
     * allCosmetics is complete by then. If the list were empty, the loop would simply register
     * nothing.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Iterates the ArrayList in insertion order, which is the field declaration order. Items
        // therefore reach the registry in the same sequence they appear in this class.
        for (CosmeticItem cosmetic : allCosmetics) {
            // The registry is typed to Item, so each cosmetic hands over its item through
            // getItem(), and the CosmeticItem wrapper itself is never registered. If getItem()
            // returned one Item for two cosmetics, that item would be passed to register twice.
            event.getRegistry().register(cosmetic.getItem());
        }
    }
}
