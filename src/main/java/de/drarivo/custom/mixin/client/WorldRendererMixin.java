/*
 * Resets RoleplayState whenever world renderers reload, and filters entity drawing by chunk
 * contents. Before an entity is drawn, its chunk section is found from its height. If Sodium's
 * render at that position is empty and the section holds any block not in BLOCKS, the entity is
 * skipped. Sodium's private chunkRenderManager is read by reflection for each entity checked.
 */
package de.drarivo.custom.mixin.client;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import me.jellysquid.mods.sodium.client.render.SodiumWorldRenderer;
import me.jellysquid.mods.sodium.client.render.chunk.ChunkGraphicsState;
import me.jellysquid.mods.sodium.client.render.chunk.ChunkRenderManager;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.chunk.ChunkRenderDispatcher;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.ChunkSection;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.CustomBlocks;
import unnamed.RoleplayState;

@Mixin(WorldRenderer.class)
public abstract class WorldRendererMixin<T extends ChunkGraphicsState> {

    @Shadow @Final private Set<TileEntity> field_181024_n;

    @Shadow
    private Set<ChunkRenderDispatcher.ChunkRender> field_175009_l;

    /**
     * BLOCKS holds the blocks that do not hide entities, so a section whose blocks all appear in
     * this list never causes an entity to be skipped.
     */
    private static final List<Block> BLOCKS = Lists.newArrayList(Blocks.field_180401_cv, CustomBlocks.scannedBlock, CustomBlocks.transparentWall, CustomBlocks.transparentFloor, Blocks.field_150350_a, Blocks.field_201941_jj, Blocks.field_201940_ji, Blocks.field_189881_dj);

    @Inject(at = @At("HEAD"), method = "loadRenderers")
    private void loadRenderers(CallbackInfo callbackInfo) {
        // Runs at the head of loadRenderers, so roleplay state starts fresh each time renderers
        // are rebuilt.
        RoleplayState.reset();
    }

    /**
     * Shadow of the vanilla entity draw, called for each entity the filter lets through.
     */
    @Shadow
    protected abstract void func_228418_a_(Entity entityIn, double x, double y, double z, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn);

    @Shadow
    public abstract void func_72732_a(@Nullable ClientWorld p_72732_1_);

    @Shadow
    public abstract void func_180441_b(int breakerId, BlockPos pos, int progress);

    @Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/WorldRenderer;renderEntity(Lnet/minecraft/entity/Entity;DDDFLcom/mojang/blaze3d/matrix/MatrixStack;Lnet/minecraft/client/renderer/IRenderTypeBuffer;)V"), method = "updateCameraAndRender")
    private void shouldRenderEntity (WorldRenderer worldRenderer, Entity entityIn, double x, double y, double z, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn) {

        ChunkSection section;
        // The section index is y divided by 16 and truncated, so y 70.5 gives section 4. Negative
        // y, an index above 15, or a null or empty section skips the filter and the entity is
        // drawn normally. The index is range-checked before it is used on the array.
        if (!(entityIn.func_226278_cu_() < 0) && ((int) (entityIn.func_226278_cu_() / 16)) <= 15 && (section = entityIn.field_70170_p.func_175726_f(entityIn.func_233580_cy_()).func_76587_i()[((int) (entityIn.func_226278_cu_() / 16))]) != null && !section.func_76663_a()) {
            try {
                // The field is looked up and made accessible on every call. Any failure here is
                // printed, and the entity is then drawn by the final call.
                Field chunkRenderManagerField = SodiumWorldRenderer.class.getDeclaredField("chunkRenderManager");
                chunkRenderManagerField.setAccessible(true);
                // getRender receives chunk coordinates from floor division, so x -5 maps to -1
                // rather than 0, unlike the truncating section index above.
                ChunkRenderManager manager = (ChunkRenderManager) chunkRenderManagerField.get(SodiumWorldRenderer.getInstance());
                // Skip entities inside an empty render chunk whose section holds blocks other than the see-through ones
                if (manager.getRender((int)Math.floor(entityIn.func_226277_ct_() / 16), (int)Math.floor(entityIn.func_226278_cu_() / 16), (int)Math.floor(entityIn.func_226281_cx_() / 16)).isEmpty() && section.func_186049_g().func_235963_a_(state -> {
                    // A block outside BLOCKS makes the match succeed, and with an empty render
                    // that hides the entity.
                    if (!BLOCKS.contains(state.func_177230_c())) return true;
                    return false;
                })) return;
                // An entity that passes the filter is drawn here and the method returns, so the
                // final call does not draw it a second time.
                func_228418_a_(entityIn, x, y, z, partialTicks, matrixStackIn, bufferIn);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached when the section check fails or an exception was caught, and it draws the entity
        // unchanged.
        func_228418_a_(entityIn, x, y, z, partialTicks, matrixStackIn, bufferIn);
    }
}
