// Stand-in for Minecraft 1.16.5 (host): a living entity: health, effects that tick down, attributes, hands and item use.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public abstract class LivingEntity extends Entity {
    private final AttributeModifierManager attributes;
    private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
    private final Map<Hand, ItemStack> hands = new EnumMap<>(Hand.class), lastHands = new EnumMap<>(Hand.class);
    private float health = 20;
    public int field_70172_ad;
    protected float field_110153_bc;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private Hand activeHand;

    public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = EntityAttributeCreationEvent.ATTRIBUTES.get(type);
        attributes = map == null ? new AttributeModifierManager(Attributes.field_233818_a_, Attributes.field_233821_d_, Attributes.field_233826_i_) : new AttributeModifierManager(map);
        health = func_110138_aP();
    }

    public AttributeModifierManager func_233645_dx_() { return attributes; }
    public net.minecraft.entity.ai.attributes.ModifiableAttributeInstance func_110148_a(net.minecraft.entity.ai.attributes.Attribute attribute) { return attributes.func_233779_a_(attribute); }
    public float func_110143_aJ() { return health; }
    public void func_70606_j(float h) { health = Math.max(0, Math.min(h, func_110138_aP())); }
    public float func_110138_aP() { return (float) attributes.func_233795_c_(Attributes.field_233818_a_); }
    public double func_233637_b_(net.minecraft.entity.ai.attributes.Attribute attribute) { return attributes.func_233795_c_(attribute); }
    public void func_70691_i(float amount) { func_70606_j(health + amount); }

    /** Damage: the attack event, then the hurt time (a second hit within it only counts above the last one), then the hurt event; an attacker knocks back. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Health reaching 0 starts no death here; the game then makes the entity die and posts
        // LivingDeathEvent.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || health <= 0) return false;
        if (field_70172_ad > 10) {
            if (amount <= field_110153_bc) return false;
            func_70665_d(source, amount - field_110153_bc);
        } else {
            field_110153_bc = amount;
            field_70172_ad = 20;
            func_70665_d(source, amount);
        }
        field_110153_bc = Math.max(field_110153_bc, amount);
        Entity attacker = source.func_76346_g();
        if (attacker != null) func_233627_a_(0.4F, attacker.func_226277_ct_() - func_226277_ct_(), attacker.func_226281_cx_() - func_226281_cx_());
        return true;
    }

    /** Pushed by strength away from the direction (ratioX, ratioZ), unless the knockback event is cancelled. */
    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        // The game also lets the event change strength and direction, scales strength by knockback
        // resistance, keeps half the old motion and lifts an entity on the ground; here only
        // horizontal motion is set.
        if (MinecraftForge.EVENT_BUS.post(new LivingKnockBackEvent(this))) return;
        double length = Math.max(Math.sqrt(ratioX * ratioX + ratioZ * ratioZ), 1.0E-4);
        func_213317_d(new Vector3d(-ratioX / length * strength, 0, -ratioZ / length * strength));
    }

    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        // Unlike the game, armor, Resistance and absorption do not reduce the amount and no
        // LivingDamageEvent follows; the hurt event's amount comes off health directly.
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return;
        func_70606_j(health - event.getAmount());
    }

    public Collection<EffectInstance> func_70651_bq() { return activePotionsMap.values(); }
    public boolean func_70644_a(Effect effect) { return activePotionsMap.containsKey(effect); }
    public EffectInstance func_70660_b(Effect effect) { return activePotionsMap.get(effect); }

    public boolean func_195064_c(EffectInstance effect) {
        EffectInstance old = activePotionsMap.get(effect.func_188419_a());
        if (old == null) {
            activePotionsMap.put(effect.func_188419_a(), effect);
            func_70670_a(effect);
            return true;
        }
        if (old.func_199308_a(effect)) {
            func_70695_b(old);
            return true;
        }
        return false;
    }

    protected void func_70670_a(EffectInstance effect) {
        if (!field_70170_p.field_72995_K) effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
    }
    protected void func_70695_b(EffectInstance effect) {
        if (field_70170_p.field_72995_K) return;
        effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
        effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
    }
    protected void func_70688_c(EffectInstance effect) {
        if (!field_70170_p.field_72995_K) effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
    }

    public boolean func_195063_d(Effect effect) {
        // The game posts a cancellable potion-remove event first; this stub removes without
        // asking.
        EffectInstance removed = activePotionsMap.remove(effect);
        if (removed == null) return false;
        func_70688_c(removed);
        return true;
    }

    public ItemStack func_184586_b(Hand hand) { return hands.getOrDefault(hand, ItemStack.field_190927_a); }
    public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }
    public void func_184611_a(Hand hand, ItemStack stack) { hands.put(hand, stack); }
    /** A jump: Forge's jump event (the stand-in has no motion). */
    public void func_70664_aZ() { MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this)); }

    public void func_184598_c(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b()) return;
        field_184627_bm = stack;
        // The game posts a cancellable use-start event that may change the duration; this stub
        // does not.
        field_184628_bn = stack.func_77988_m();
        activeHand = hand;
    }

    public boolean func_184587_cr() { return !field_184627_bm.func_190926_b(); }
    public void func_213334_d(Hand hand) {}

    /** Lets go of the right button before the use ends: the item hears how many use ticks were left. */
    public void func_184597_cx() {
        // The game posts a cancellable use-stop event before telling the item; this stub does not.
        if (func_184587_cr()) field_184627_bm.func_77974_b(field_70170_p, this, field_184628_bn);
        field_184627_bm = ItemStack.field_190927_a;
    }
    public ItemStack func_184607_cu() { return field_184627_bm; }
    public Hand func_184600_cs() { return activeHand; }

    /** Eats a food item: one of the stack is used. */
    public ItemStack func_213357_a(World world, ItemStack food) {
        // The game also plays the eating sound, applies the food's effects and spares a creative
        // player's stack; here only the stack shrinks.
        if (food.func_77973_b().func_219971_r()) food.func_190918_g(1);
        return food;
    }

    @Override
    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        super.func_189511_e(nbt);
        nbt.func_74776_a("Health", health);
        ListNBT effects = new ListNBT();
        for (EffectInstance e : activePotionsMap.values()) {
            CompoundNBT tag = new CompoundNBT();
            tag.func_74778_a("Id", String.valueOf(e.func_188419_a().getRegistryName()));
            tag.func_74768_a("Amplifier", e.func_76458_c());
            tag.func_74768_a("Duration", e.func_76459_b());
            effects.add(tag);
        }
        nbt.func_218657_a("ActiveEffects", effects);
        nbt.func_218657_a("Attributes", attributes.func_233794_c_());
        ListNBT handItems = new ListNBT();
        for (Hand hand : Hand.values()) handItems.add(func_184586_b(hand).func_77955_b(new CompoundNBT()));
        nbt.func_218657_a("HandItems", handItems);
        return nbt;
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        // Health and ActiveEffects written by func_189511_e are not restored here; the game reads
        // both back.
        if (nbt.func_74781_a("Attributes") instanceof ListNBT) attributes.load((ListNBT) nbt.func_74781_a("Attributes"));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70172_ad > 0 && --field_70172_ad <= 10) field_110153_bc = 0;
        for (EffectInstance e : new ArrayList<>(activePotionsMap.values())) {
            if (activePotionsMap.get(e.func_188419_a()) != e) continue;
            if (!e.func_76455_a(this) && !field_70170_p.field_72995_K) func_195063_d(e.func_188419_a());
        }
        for (Hand hand : Hand.values()) {
            ItemStack last = lastHands.getOrDefault(hand, ItemStack.field_190927_a), now = func_184586_b(hand);
            // Only item and count are compared; the game also counts a changed tag or damage as an
            // equipment change.
            if (last.func_77973_b() != now.func_77973_b() || last.func_190916_E() != now.func_190916_E()) MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, last, now));
            lastHands.put(hand, now.func_77946_l());
        }
        if (func_184587_cr() && --field_184628_bn <= 0) {
            // The game posts use-tick events each tick and a use-finish event that may replace the
            // result; this stub posts none.
            ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
            func_184611_a(activeHand, result);
            field_184627_bm = ItemStack.field_190927_a;
        }
    }
}
