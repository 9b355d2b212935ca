/*
 * Owner claiming, sit toggling and movement all run on the server only. owner and sitting are
 * saved to NBT and restored from it. fetch is not saved and is set from outside this class. Each
 * tick the dog moves in a straight line toward its target by at most its movement-speed attribute,
 * setting its position directly without pathfinding.
 */
package unnamed;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * A dog: the first player to right-click it becomes its owner, whose right-click makes it sit or
 * stand. Standing, it follows its owner when more than 3 blocks away; a thrown HundeStock sends it
 * running to the stick first.
 */
public class CustomDogEntity extends MobEntity {
    /**
     * Null until the first main-hand right-click on the server claims the dog.
     */
    private UUID owner;
    private boolean sitting;
    /**
     * Package-private so other code can set it; because it is not saved, it is lost on reload.
     */
    Vector3d fetch;

    public CustomDogEntity(EntityType<? extends CustomDogEntity> type, World world) {
        super(type, world);
    }

    public CustomDogEntity(FMLPlayMessages.SpawnEntity packet, World world) {
        this(ModEntities.CUSTOM_DOG, world);
    }

    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        // Passes on the client, for the off hand, and for any player other than the owner once an
        // owner is set.
        if (field_70170_p.field_72995_K || hand != Hand.MAIN_HAND || (owner != null && !owner.equals(player.func_110124_au())))
            return ActionResultType.PASS;
        // The claiming click does not toggle sitting; only later clicks by the owner do.
        if (owner == null)
            owner = player.func_110124_au();
        else
            sitting = !sitting;
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70170_p.field_72995_K)
            return;
        // The lookup is by UUID in this world only, so an owner who is offline or in another world
        // yields null and the dog stays put.
        PlayerEntity player = owner == null ? null : field_70170_p.func_217371_b(owner);
        // Precedence: sitting means no target even if a fetch is pending, and that fetch is kept
        // for later; otherwise fetch wins; otherwise the owner, but only when more than 3 blocks
        // away.
        Vector3d target = sitting ? null : fetch != null ? fetch : player != null && player.func_213303_ch().func_72438_d(func_213303_ch()) > 3 ? player.func_213303_ch() : null;
        if (target == null)
            return;
        Vector3d way = target.func_178788_d(func_213303_ch());
        // The step is capped at the speed; with speed 0.3 and 5 blocks to go, it is the unit
        // direction times 0.3, while with 0.2 left it is the whole way.
        Vector3d step = way.func_72433_c() <= func_233637_b_(Attributes.field_233821_d_) ? way : way.func_72432_b().func_186678_a(func_233637_b_(Attributes.field_233821_d_));
        // The position is set outright, with no collision or ground check.
        func_70107_b(func_226277_ct_() + step.field_72450_a, func_226278_cu_() + step.field_72448_b, func_226281_cx_() + step.field_72449_c);
        // Reference checks: step is the very same object as way only when the rest of the way fit
        // in one step, meaning the stick was reached.
        if (target == fetch && way == step)
            fetch = null;
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        // The key is written only once an owner exists, which is why reading checks that the key
        // is present.
        if (owner != null)
            nbt.func_74778_a("Owner", owner.toString());
        nbt.func_74757_a("Sitting", sitting);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        if (nbt.func_74764_b("Owner"))
            owner = UUID.fromString(nbt.func_74779_i("Owner"));
        // A missing Sitting key reads as false.
        sitting = nbt.func_74767_n("Sitting");
    }
}
