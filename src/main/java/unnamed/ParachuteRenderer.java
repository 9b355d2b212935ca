/*
 * Renders the parachute entity with a texture picked per entity: the rainbow variant when its
 * ParachuteEntity.RAINBOW entry is true, the plain one otherwise.
 */
package unnamed;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

class ParachuteRenderer extends MobRenderer {
    ParachuteRenderer(EntityRendererManager renderManager, EntityModel model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }

    public ResourceLocation func_110775_a(Entity entity) {
        // true gives pizzamod:textures/entities/parachute_rainbow.png; false gives
        // pizzamod:textures/entities/parachute.png.
        String textureName = entity.func_184212_Q().func_187225_a(ParachuteEntity.RAINBOW) ? "parachute_rainbow" : "parachute";
        return new ResourceLocation("pizzamod:textures/entities/" + textureName + ".png");
    }
}
