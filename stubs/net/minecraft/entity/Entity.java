// Stand-in for Minecraft 1.16.5 (host): an entity in a world: type, position, box, what it rides, sneaking, capabilities.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityMountEvent;

public abstract class Entity implements ICapabilityProvider {
    private final EntityType<?> type;
    public World field_70170_p;
    private double x, y, z;
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();
    private static int nextId;
    private final int entityId = ++nextId;
    public boolean field_70128_L;
    public float field_70177_z, field_70125_A;
    private Vector3d motion = Vector3d.field_186680_a;
    private boolean sneaking, sprinting;
    protected final Random field_70146_Z = new Random();
    protected UUID field_96093_i = UUID.randomUUID();
    public int field_70173_aa;
    private final EntityDataManager dataManager = new EntityDataManager();
    public Vector3d field_213328_B = Vector3d.field_186680_a;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        field_70170_p = world;
        func_70088_a();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.putAll(event.getCapabilities());
    }

    public UUID func_110124_au() { return field_96093_i; }
    public void func_184221_a(UUID id) { field_96093_i = id; }
    /**
     * Empty in this stub, unlike the game, which stores the flag and makes the entity ignore most
     * damage.
     */
    public void func_184224_h(boolean invulnerable) {}
    public EntityDataManager func_184212_Q() { return dataManager; }
    public void func_70106_ye() { func_70106_y(); }
    /**
     * This stub removes the entity from the world at once; the game only marks it removed here and
     * drops it from the world during a later tick.
     */
    public void func_70106_y() { field_70128_L = true; field_70170_p.removeEntity(this); }
    public int func_145782_y() { return entityId; }
    protected void func_70088_a() {}
    public EntityType<?> func_200600_R() { return type; }
    /**
     * This stub gives the registry name; the game gives the custom name if there is one, otherwise
     * the type's translated name.
     */
    public ITextComponent func_145748_c_() { return new StringTextComponent(String.valueOf(type.getRegistryName())); }

    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }
    public Vector3d func_213303_ch() { return new Vector3d(x, y, z); }
    public BlockPos func_233580_cy_() { return new BlockPos(x, y, z); }
    public double func_226280_cw_() { return y + (type == null ? 1.62F : type.height * 0.85F); }
    public Vector3d func_213322_ci() { return motion; }
    public void func_213317_d(Vector3d motion) { this.motion = motion; }
    /** Where the entity looks: yaw 0 is south (+z), pitch 90 straight down. */
    public Vector3d func_70676_i(float partialTicks) {
        // partialTicks is ignored here; the game blends the previous and current rotation by it.
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public void func_70107_b(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /** Turns by a mouse movement: 0.15 degrees a step, pitch kept within straight up and down. */
    public void func_195049_a(double yaw, double pitch) { field_70177_z += (float) yaw * 0.15F; field_70125_A = Math.max(-90, Math.min(90, field_70125_A + (float) pitch * 0.15F)); }
    /** Whether its name tag is always drawn (a custom name shown always; the host keeps no custom names). */
    public boolean func_94059_bO() { return false; }
    public World func_130014_f_() { return field_70170_p; }
    /** Where the entity looks, from its yaw and pitch (yaw 0 looks along +z). */
    public Vector3d func_70040_Z() {
        double yaw = Math.toRadians(-field_70177_z) - Math.PI, pitch = Math.toRadians(-field_70125_A);
        return new Vector3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
    }
    public AxisAlignedBB func_174813_aQ() {
        float w = type == null ? 0.6F : type.width, h = type == null ? 1.8F : type.height;
        return new AxisAlignedBB(x - w / 2, y, z - w / 2, x + w / 2, y + h, z + w / 2);
    }

    /**
     * Unlike the game, this stub does not first leave a current vehicle or refuse a vehicle that
     * cannot take this passenger; it just links the two.
     */
    public boolean func_184220_m(Entity vehicle) {
        if (MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, vehicle, field_70170_p, true))) return false;
        ridingEntity = vehicle;
        vehicle.passengers.add(this);
        return true;
    }
    public List<Entity> func_184188_bt() { return passengers; }
    public Entity func_184187_bx() { return ridingEntity; }
    public boolean func_184218_aH() { return ridingEntity != null; }
    public void func_184210_p() {
        if (ridingEntity == null || MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, ridingEntity, field_70170_p, false))) return;
        ridingEntity.passengers.remove(this);
        ridingEntity = null;
    }
    public Entity func_184208_bv() { return ridingEntity == null ? this : ridingEntity.func_184208_bv(); }
    public boolean func_225608_bj_() { return sneaking; }
    public void func_226284_e_(boolean sneaking) { this.sneaking = sneaking; }
    public boolean func_70051_ag() { return sprinting; }
    public void func_70031_b(boolean sprinting) { this.sprinting = sprinting; }
    /** Swimming: sprinting in water. */
    public boolean func_203007_ba() { return sprinting && field_70170_p.func_180495_p(func_233580_cy_()).func_177230_c() == net.minecraft.block.Blocks.field_150355_j; }
    public void func_213295_a(BlockState state, Vector3d multiplier) { field_213328_B = multiplier; }
    /**
     * Empty in this stub; the game plays the sound at the entity.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {}

    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) { return ActionResultType.PASS; }

    /**
     * Only the tick counter advances; the game's tick also handles fire, water, portals and
     * previous positions.
     */
    public void func_70071_h_() { field_70173_aa++; }

    /** Reads the entity's saved data (as /summon with data does). */
    public void func_70020_e(CompoundNBT nbt) {
        // Unlike the game, position, motion, rotation and UUID in the tag are not read back; only
        // Forge capabilities and the subclass's own data are.
        CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
        capabilities.forEach((k, p) -> { if (p instanceof INBTSerializable && caps.func_74764_b(k.toString())) deserialize((INBTSerializable<?>) p, caps.func_74781_a(k.toString())); });
        func_70037_a(nbt);
    }
    @SuppressWarnings("unchecked") private static <T extends net.minecraft.nbt.INBT> void deserialize(INBTSerializable<T> p, net.minecraft.nbt.INBT nbt) { p.deserializeNBT((T) nbt); }
    protected void func_70037_a(CompoundNBT nbt) {}

    /** The entity as NBT: position, id, what it rides, and its saved capabilities. */
    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        ListNBT pos = new ListNBT();
        pos.add(DoubleNBT.func_229684_a_(x));
        pos.add(DoubleNBT.func_229684_a_(y));
        pos.add(DoubleNBT.func_229684_a_(z));
        nbt.func_218657_a("Pos", pos);
        ListNBT motionNbt = new ListNBT();
        motionNbt.add(DoubleNBT.func_229684_a_(motion.field_72450_a));
        motionNbt.add(DoubleNBT.func_229684_a_(motion.field_72448_b));
        motionNbt.add(DoubleNBT.func_229684_a_(motion.field_72449_c));
        nbt.func_218657_a("Motion", motionNbt);
        // The UUID is saved as a string here; the game saves it as an array of four ints.
        nbt.func_74778_a("UUID", field_96093_i.toString());
        // The game writes no Riding string; a vehicle saves its passengers as full tags in a
        // Passengers list.
        if (ridingEntity != null) nbt.func_74778_a("Riding", ridingEntity.func_145748_c_().getString());
        func_213281_b(nbt);
        CompoundNBT caps = new CompoundNBT();
        capabilities.forEach((k, p) -> { if (p instanceof INBTSerializable) caps.func_218657_a(k.toString(), ((INBTSerializable<?>) p).serializeNBT()); });
        if (!caps.isEmpty()) nbt.func_218657_a("ForgeCaps", caps);
        return nbt;
    }

    public void func_213281_b(CompoundNBT nbt) {}

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider p : capabilities.values()) {
            LazyOptional<T> o = p.getCapability(cap, side);
            if (o.isPresent()) return o;
        }
        return LazyOptional.empty();
    }
}
