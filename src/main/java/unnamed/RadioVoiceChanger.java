/*
 * Makes 16-bit audio samples sound like a radio and works out how strong the effect should be.
 * process wraps the constructor and applyVoiceEffect, which scales the given array, adds noise to
 * it in place, and returns it. The strength factor, clamped to 0..1, comes from getRadioFactor on
 * the client. That method mixes the receiver's height factor, the packet volume and the sender
 * distance. getCoverPercent turns the local player's height and the count of non-air blocks above
 * them into a value from 0 to 99.
 */
package unnamed;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RadioVoiceChanger {
    private float factor;

    private short[] samples;

    public static short[] process(float factor, short[] input){
        return new RadioVoiceChanger(factor, input).applyVoiceEffect().getSamples();
    }


    /**
     * The height offset is clamped to 0..1, so only heights below y 70 add to it: y 0 gives 0.3,
     * and y 70 or above gives 0.
     */
    public static float getPlayerHeightFactor(PlayerEntity sender) {
        return MathHelper.func_76131_a(getHeightOffset(sender.func_213303_ch().field_72448_b),
                0, 1);
    }

    @OnlyIn(Dist.CLIENT)
    public static float getRadioFactor(RadioPacket packet){
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if(player == null)
            throw new RuntimeException("Player was null in RadioVoicechanger");
        float receiverFactor = getPlayerHeightFactor(player);

        //noise based on distance
        float distance = (float) Math.sqrt(
                Math.sqrt(
                        packet.getPosition()
                                .func_177951_i(player.func_233580_cy_())
                ) / 3200
        );
        // Adds the midpoint between receiverFactor and the packet volume to the distance term,
        // then clamps the sum to 0..1.
        return MathHelper.func_76131_a(distance
                + MathHelper.func_219799_g(0.5f, receiverFactor, packet.getVolume()),
                0, 1);
    }

    public RadioVoiceChanger(float factor, short[] input){
        this.factor = factor;
        this.samples = input;
    }

    private static float getHeightOffset(double y){
        // Maps y so that 70 gives 0 and each 233.33 blocks gives 1, clamped to ±0.3: y 0 gives 0.3
        // and y 140 gives -0.3.
        return (float) MathHelper.func_151237_a((70 - y) / 233.3332977294922, -0.3, 0.3);
    }
    private static float getCeilingFactor(BlockPos pos, World world){
        int topBlock = world.func_201676_a(Heightmap.Type.WORLD_SURFACE, pos.func_177958_n(), pos.func_177952_p());
        // Counts the blocks between pos and the top surface block, per 100, clamped to 0..0.5; 20
        // blocks gives 0.2.
        return MathHelper.func_76131_a((float)(topBlock - pos.func_177956_o()) / 100, 0, 0.5f);
    }

    public RadioVoiceChanger applyVoiceEffect(){
        float[] audioFloat = new float[samples.length];
        for (int i = 0; i < samples.length; i++) {
            // Dividing by 32767 normalises the samples to roughly -1..1.
            audioFloat[i] = samples[i] / 32767.0f;
        }

        // scale = 1.25 × (1 − sqrt(factor)). Factor 0 gives 1.25, factor 0.64 gives 0.25, and
        // factor 1 gives 0, which leaves only noise.
        float scaleFactor = (float) (1.25 * (-Math.sqrt(factor) + 1));
        // The noise amplitude rises linearly from 0 to 0.02 as the factor goes to 1.
        float noiseLevel = 0.02f *factor;

        Random random = new Random();

        for (int i = 0; i < audioFloat.length; i++) {
            audioFloat[i] *= scaleFactor;

            float noise = (random.nextFloat() * 2.0f - 1.0f) * noiseLevel;
            audioFloat[i] += noise;
        }

        for (int i = 0; i < samples.length; i++) {
            // Clamping to the short range before the cast keeps the 1.25 gain from wrapping loud
            // samples around. The results overwrite the input array.
            samples[i] = (short) MathHelper.func_76131_a(audioFloat[i] * 32767, -32768, 32767);
        }
        return this;
    }

    public short[] getSamples() {
        return samples;
    }

    @OnlyIn(Dist.CLIENT)
    public static int getCoverPercent(){
        // The same height formula as getHeightOffset, read from the local player's y.
        float heightFactor = (float) MathHelper.func_151237_a((70 - Minecraft.func_71410_x().field_71439_g.func_226278_cu_()) / 233.3332977294922, -0.3, 0.3);
        Vector3d vec = Minecraft.func_71410_x().field_71439_g.func_213303_ch();
        int aboveBlocks = 0;
        BlockPos pos;
        // count non-air blocks from the top of the world down to the player
        for (int y = 255; ; y--) {
            pos = new BlockPos(vec.field_72450_a, y, vec.field_72449_c);
            BlockState state = Minecraft.func_71410_x().field_71441_e.func_180495_p(pos);
            if(state.func_185904_a() != Material.field_151579_a)
                aboveBlocks++;
            if(pos.func_177956_o() <= vec.field_72448_b)
                break;
        }
        float ceilFactor = MathHelper.func_76131_a((float)aboveBlocks / 100, 0, 0.5f);
        // The sum is divided by 0.8, turned into a percent, taken from 100 and clamped to 0..99.
        // For example, 20 blocks above (0.2) at y 70 (0) gives 100 − 25 = 75.
        return MathHelper.func_76125_a(100-(int)((ceilFactor + heightFactor)/(0.4f+0.4f)*100), 0, 99);
    }
}
