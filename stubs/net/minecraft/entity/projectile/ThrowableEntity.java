// Stand-in for Minecraft 1.16.5 (host): a thrown thing: it flies with drag and gravity and meets the first block or living entity on its way.
package net.minecraft.entity.projectile;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity {
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) { super(type, world); }
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity shooter, World world) {
        this(type, world);
        func_70107_b(shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1, shooter.func_226281_cx_());
        func_212361_a(shooter);
    }

    protected float func_70185_h() { return 0.03F; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vector3d motion = func_213322_ci();
        int steps = (int) Math.ceil(motion.func_72433_c() / 0.1);
        for (int i = 1; i <= steps && !field_70128_L; i++) {
            Vector3d at = func_213303_ch().func_178787_e(motion.func_186678_a((double) i / steps));
            BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
            for (LivingEntity e : field_70170_p.func_217357_a(LivingEntity.class, func_174813_aQ().func_191194_a(motion.func_186678_a((double) i / steps))))
                if (e != func_234616_v_() && !field_70128_L) func_70227_a(new EntityRayTraceResult(e, at));
            if (!field_70128_L && field_70170_p.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) func_70227_a(new BlockRayTraceResult(at, Direction.UP, pos, false));
        }
        if (field_70128_L) return;
        func_70107_b(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
        // Drag stays 0.99 in water, where the game uses 0.8.
        func_213317_d(motion.func_186678_a(0.99).func_178787_e(new Vector3d(0, -func_70185_h(), 0)));
    }
}
