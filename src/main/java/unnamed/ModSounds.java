/*
 * Creates each sound event eagerly and queues it in a deferred register under the pizzamod
 * namespace.
 */
package unnamed;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "pizzamod");

    public static final SoundEvent tabascoSound = register("tabasco");
    public static final SoundEvent blutwurzSound = register("blutwurz");
    public static final SoundEvent almdudlerSound = register("almdudler");
    public static final SoundEvent REPAIR = register("repair");
    public static final SoundEvent ALARM = register("alarm");

    /**
     * The name is both the sound id and the registry path, so "repair" becomes pizzamod:repair;
     * the field and the supplier share one instance.
     */
    private static SoundEvent register(String name) {
        SoundEvent sound = new SoundEvent(new ResourceLocation("pizzamod", name));
        SOUNDS.register(name, () -> sound);
        return sound;
    }
}
