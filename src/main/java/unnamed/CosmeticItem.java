package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A cosmetic: the item, the slot of the PizzaInventory it is worn in, its shape and, for armoured
 * ones, the armour it adds while worn.
 */
@Mod.EventBusSubscriber
public class CosmeticItem {

    /**
     * The armour of the worn armoured cosmetics, one modifier by its id. It is saved with the
     * player, so JoinSyncHandler takes it off at login and the next tick puts back what is worn.
     */
    public static final AttributeModifier modifier = new AttributeModifier(UUID.fromString("5e1c7a42-93d6-4b8e-a0f1-6c2d8e4b7f13"), "Cosmetic armor", 0, AttributeModifier.Operation.ADDITION);

    private final String name;
    private final ArmorSlot slot;
    final VehicleModelBase model;
    private final HoldType holdType;
    private final Function<ItemStack, float[]> colorProvider;
    private final int armorValue;
    private final boolean armored;
    private final Item item;

    private CosmeticItem(Builder builder) {
        name = builder.name;
        slot = builder.slot;
        model = builder.model;
        holdType = builder.holdType;
        colorProvider = builder.colorProvider;
        armorValue = builder.armorValue;
        armored = builder.armored;
        // An armoured cosmetic wears out: it takes as many hits as its armour value.
        item = new Wearable(armored ? new Item.Properties().func_200918_c(armorValue) : new Item.Properties()).setRegistryName("pizzamod", name);
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public Item getItem() {
        return item;
    }

    public ArmorSlot getSlot() {
        return slot;
    }

    /**
     * The cosmetic a stack holds, or null for any other item.
     */
    public static CosmeticItem of(ItemStack stack) {
        return stack.func_77973_b() instanceof Wearable ? ((Wearable) stack.func_77973_b()).getCosmetic() : null;
    }

    /**
     * The tint of a stack as red, green and blue from 0 to 1: the colour provider's, else white.
     */
    public float[] getColor(ItemStack stack) {
        return colorProvider == null ? new float[]{1, 1, 1} : colorProvider.apply(stack);
    }

    public ResourceLocation getTexture() {
        return new ResourceLocation("pizzamod", "textures/cosmetics/" + name + ".png");
    }

    /**
     * Draws what the player wears in these slots: a cosmetic with a shape on the parts of the
     * player's model it belongs to, one without as its texture over those parts.
     */
    @OnlyIn(Dist.CLIENT)
    public static void render(PlayerEntity player, PlayerModel<?> playerModel, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light, ArmorSlot... slots) {
        for (ArmorSlot slot : slots) {
            ItemStack stack = PizzaInventory.getArmorInventory(player).getStack(slot);
            CosmeticItem cosmetic = of(stack);
            if (cosmetic == null) continue;
            float[] color = cosmetic.getColor(stack);
            IVertexBuilder buffer = buffers.getBuffer(RenderType.func_228644_e_(cosmetic.getTexture()));
            for (ModelRenderer part : cosmetic.parts(playerModel)) {
                if (cosmetic.model != null) cosmetic.model.render(part, matrixStack, buffer, light, OverlayTexture.field_229196_a_, color[0], color[1], color[2], 1);
                else part.func_228309_a_(matrixStack, buffer, light, OverlayTexture.field_229196_a_, color[0], color[1], color[2], 1);
            }
        }
    }

    /**
     * Head for hats and glasses, both legs for shoes, the arms of the hold type for hand
     * cosmetics (the off hand is the left one), else the body.
     */
    @OnlyIn(Dist.CLIENT)
    private List<ModelRenderer> parts(PlayerModel<?> m) {
        switch (slot) {
            case HAT: case GLASSES: return Arrays.asList(m.field_78116_c);
            case SHOES: return Arrays.asList(m.field_178721_j, m.field_178722_k);
            case HAND: return holdType == HoldType.BOTH_HANDS ? Arrays.asList(m.field_178723_h, m.field_178724_i) : Arrays.asList(holdType == HoldType.OFF_HAND ? m.field_178724_i : m.field_178723_h);
            default: return Arrays.asList(m.field_78115_e);
        }
    }

    /**
     * Keeps the modifier at the armour of the armoured cosmetics worn, on the server.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.field_72995_K) return;
        int armor = 0;
        for (ArmorSlot slot : ArmorSlot.values()) {
            CosmeticItem cosmetic = of(PizzaInventory.getArmorInventory(event.player).getStack(slot));
            if (cosmetic != null && cosmetic.armored) armor += cosmetic.armorValue;
        }
        ModifiableAttributeInstance attribute = event.player.func_110148_a(Attributes.field_233826_i_);
        AttributeModifier worn = attribute.func_111127_a(modifier.func_111167_a());
        if (worn == null ? armor == 0 : worn.func_111164_d() == armor) return;
        attribute.func_111124_b(modifier);
        if (armor > 0) attribute.func_233769_c_(new AttributeModifier(modifier.func_111167_a(), "Cosmetic armor", armor, AttributeModifier.Operation.ADDITION));
    }

    /**
     * The item of a cosmetic.
     */
    public class Wearable extends Item {
        public Wearable(Properties properties) {
            super(properties);
        }

        public CosmeticItem getCosmetic() {
            return CosmeticItem.this;
        }
    }

    public static class Builder {
        private final String name;
        private ArmorSlot slot;
        private VehicleModelBase model;
        private HoldType holdType;
        private Function<ItemStack, float[]> colorProvider;
        private int armorValue;
        private boolean armored;

        private Builder(String name) {
            this.name = name;
        }

        public Builder slot(ArmorSlot slot) {
            this.slot = slot;
            return this;
        }

        public Builder model(VehicleModelBase model) {
            this.model = model;
            return this;
        }

        public Builder holdType(HoldType holdType) {
            this.holdType = holdType;
            return this;
        }

        public Builder colorProvider(Function<ItemStack, float[]> colorProvider) {
            this.colorProvider = colorProvider;
            return this;
        }

        public Builder armorValue(int armorValue) {
            this.armorValue = armorValue;
            return this;
        }

        public Builder armored() {
            this.armored = true;
            return this;
        }

        public CosmeticItem build() {
            return new CosmeticItem(this);
        }
    }
}
