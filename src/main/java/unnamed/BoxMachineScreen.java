/*
 * Runs a timing minigame for the machine at machinePos and reports a score. In stages 0 to 2 a
 * marker sweeps back and forth. A press freezes it, plays a sound that reflects the timing, and
 * starts cooldown. After 20 calls, func_231023_e_ calls press() again to advance the stage. A
 * press in stage 3 sends the combined score with BoxMachinePacket and enters stage 4, which
 * animates the result and closes at progress 100.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import de.drarivo.standard.util.ColorUtil;
import de.drarivo.standard.util.TextColor;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import org.lwjgl.glfw.GLFW;

public class BoxMachineScreen extends TexturedScreen {

    private final BlockPos machinePos;

    private int stage = 0;

    private float progress;

    private float accuracy;

    /**
     * A value of -1 means the stage is running and progress counts. Any other value counts the
     * calls since the last press.
     */
    private float cooldown = -1;

    public BoxMachineScreen(BlockPos machinePos) {
        this.machinePos = machinePos;
    }

    @Override
    public void func_231023_e_() {
        // Exactly one of cooldown and progress advances per call. Outside stage 4, reaching
        // cooldown 20 calls press(), whose cooldown branch moves to the next stage and restarts
        // progress.
        if(cooldown != -1) cooldown++;
        else progress++;
        if(stage == 4) {
            if(progress == 100) func_231175_as__();

            // A zero score gets no sounds, but the screen still closes at progress 100.
            if(score == 0) return;

            if(progress >= 10 && progress < 60) {
                playSoundAt(SoundEvents.field_219662_ha, progress % 2, 1);
            }
            if(progress == 60) {
                playSoundAt(SoundEvents.field_193808_ex, 0, 1);
                playSoundAt(SoundEvents.field_193809_ey, 1, 1);
                return;
            }
        } else if(cooldown == 20) press();
    }

    private int score;

    @Override
    public void func_230430_a_(MatrixStack pMatrixStack, int pMouseX, int pMouseY, float pPartialTicks) {
        super.func_230430_a_(pMatrixStack, pMouseX, pMouseY, pPartialTicks);

        // While cooldown is set, the marker must stay where it was pressed, so pPartialTicks is
        // ignored.
        float renderProgress = cooldown == -1 ? progress + pPartialTicks : progress;

        drawAnchoredTextureRegion(pMatrixStack, "box_machine_bg", Anchor.BOTTOM_CENTERED,true, 0, 0, 0, 0, 250, 400, 500, 400);

        if (stage == 4 && progress > 10 && score > 0) {
            drawAnchoredTextureRegion(pMatrixStack, "", Anchor.BOTTOM_CENTERED,true, 0, 0, 250, 0, 250, 400, 500, 400);

            // Counts the display up between progress 10 and 60. Score 500 at renderProgress 35
            // shows 250.
            int scoreShown = (int) Math.min(score, score * (renderProgress - 10) / 50);

            drawAnchoredText(pMatrixStack, String.format("%03d", scoreShown), Anchor.BOTTOM_CENTERED, true, 2, -210, 5, new TextColor(ColorUtil.rgb(255, 123, 123)));
        }

        // The sack height is 147 at progress 0 and about 23 at progress 6, since 1 - sin 1 is
        // about 0.16. It settles near 16 once the clamp at 1.1 applies. A zero score keeps it at
        // 147.
        float sackHeight = stage == 4 && score != 0 ? (int) (147 * (1 - Math.sin(Math.min(renderProgress / 6, 1.1f))))
                : 147;

        drawAnchoredTextureRegion(pMatrixStack, "box_machine_sack", Anchor.BOTTOM_CENTERED,false, -40, -352, 0, 0, 80, sackHeight, 160, sackHeight);

        if(stage > 0 && stage < 4) drawAnchoredTextureRegion(pMatrixStack, "", Anchor.BOTTOM_CENTERED, false, -40, -352, 80, 0, 80, 147, 160, 147);

        if(stage == 0) {
            drawAnchoredTextureRegion(pMatrixStack, "box_machine_icons", Anchor.BOTTOM_CENTERED, true, 0, -60, 0, 0, 240, 40, 256, 256);
            // This is a triangle wave: the offset runs 0 to 220 and back, once every 22 counts.
            float x = (20 * renderProgress) % 440;
            drawAnchoredTextureRegion(pMatrixStack, "", Anchor.BOTTOM_CENTERED, true, -110 + (x < 220 ? x : 440 - x), -55, 0, 40, 20, 50, 256, 256);
        } else if (stage == 1) {

            float y = (10 * renderProgress) % 238;

            drawAnchoredTextureRegion(pMatrixStack, "box_machine_icons", Anchor.BOTTOM_CENTERED,true, 0, -197, 248, 0, 8, 121, 256, 256);

            drawAnchoredTextureRegion(pMatrixStack, "", Anchor.BOTTOM_CENTERED, true, 0,
                    -316 + (cooldown == -1 ? (y < 119 ? y : 238 - y) : sliderY), 240, 0, 6, 1, 256, 256);
        } else if (stage == 2) {
            float x = (10 * renderProgress) % 196;

            drawAnchoredTextureRegion(pMatrixStack, "box_machine_icons", Anchor.BOTTOM_CENTERED,true, 0, -313 + sliderY, 20, 40, 100, 8, 256, 256);

            drawAnchoredTextureRegion(pMatrixStack, "", Anchor.BOTTOM_CENTERED,true,
                    -48 + (cooldown == -1 ? (x < 98 ? x : 196 - x) : sliderX),
                    -314 + sliderY, 240, 0, 1, 6, 256, 256);
        } else if(stage == 3) {
            drawAnchoredTextureRegion(pMatrixStack, "box_machine_icons", Anchor.BOTTOM_CENTERED,true, -48 + sliderX,
                    -313 + sliderY, 20, 48, 12, 12, 256, 256);
        }
    }

    private float sliderX;
    private float sliderY;

    private boolean press() {
        if(stage > 3) return false;
        if(cooldown == -1) {
            if(stage != 3) {
                float strength = 1;
                // The millisecond term adds a fraction in [0, 1), so the press lands between
                // counts, as pPartialTicks does for drawing.
                float stageProgress = progress + (System.currentTimeMillis() % 50) / 50f;
                if (stage == 0) {
                    // accuracy equals the marker offset divided by 220, so an offset of 110 gives
                    // 0.5 and a strength of 1. Storing stageProgress into progress freezes the
                    // drawn marker there during cooldown.
                    accuracy = 1 - (Math.abs(20 * (stageProgress) % 440 - 220) / 220);
                    strength = accuracy * 2;
                    progress = stageProgress;
                } else if (stage == 1) {
                    float y = (10 * (stageProgress)) % 238;
                    sliderY = y < 119 ? y : 238 - y;
                    // Strength peaks at 2 when sliderY is 72 and falls to 0 at 0 and at 119. For
                    // example, sliderY 36 gives 1.
                    if (sliderY < 72) {
                        strength = 2 * (sliderY / 72);
                    } else {
                        strength = 2 * (1 - ((sliderY - 72) / 47));
                    }
                } else if (stage == 2) {
                    float x = (10 * (stageProgress)) % 196;
                    sliderX = x < 98 ? x : 196 - x;
                    strength = 2 * computeAccuracy();
                }
                playSoundAt(SoundEvents.field_219662_ha, strength, 1);
                playSoundAt(SoundEvents.field_219716_mi, 1.5f, 1);
                cooldown = 0;
            } else {
                // accuracy from stage 0 scales the stage 1 and 2 result. Accuracy 0.5 with a
                // centred hit of 1 gives 499.
                score = (int) (999 * computeAccuracy() * accuracy);
                PizzaMod.CHANNEL.sendToServer(new BoxMachinePacket(machinePos, score));
                if(score > 0) {
                    playSoundAt(SoundEvents.field_187524_aN, 0, 1);
                    playSoundAt(SoundEvents.field_187526_aP, 0, 1);
                }
                progress = 0;
                stage++;
            }
        } else {
            stage++;
            progress = 0;
            cooldown = -1;
        }
        return true;
    }

    /**
     * Scores the (sliderX, sliderY) point against (49, 72). Below 7 the score is 0. From 7 up to
     * 42 the score is at most 0.5, and only inside a band that widens with sliderY. From 42 up it
     * falls from 1 at the centre to 0 at distance 40. For example, (49, 52) is 20 away and scores
     * about 0.79.
     */
    private float computeAccuracy() {
        if(sliderY < 7 ) return 0;
        else if(sliderY < 42) {
            float dx = Math.abs(sliderX - 49);
            if(dx >= 22 + ((sliderY - 25) / 3)) return 0;
            float dt = (float) Math.sqrt(Math.pow(sliderX - 49, 2) + Math.pow(sliderY - 72, 2));
            return 0.5f * (1 - dt / 80);
        } else {
            float dt = (float) Math.sqrt(Math.pow(sliderX - 49, 2) + Math.pow(sliderY - 72, 2));
            if(dt > 40) return 0;
            return 1 - (float) Math.pow(dt / 40, 2.25f);
        }
    }

    @Override
    public boolean func_231044_a_(double pMouseX, double pMouseY, int pButton) {
        // Presses count only while no cooldown runs. The result of press() is returned, so super
        // is skipped even when press() declines at stage 4.
        if(pButton == 0 && cooldown == -1) return press();
        return super.func_231044_a_(pMouseX, pMouseY, pButton);
    }

    @Override
    public boolean func_231046_a_(int pKeyCode, int pScanCode, int pModifiers) {
        if((pKeyCode == GLFW.GLFW_KEY_ENTER || pKeyCode == GLFW.GLFW_KEY_SPACE) && cooldown == -1) return press();
        return super.func_231046_a_(pKeyCode, pScanCode, pModifiers);
    }

    @Override
    public void func_231175_as__() {
        super.func_231175_as__();
        // Closing before stage 4 reports a score of 0, because from stage 4 on the real score has
        // already been sent.
        if(stage != 4) PizzaMod.CHANNEL.sendToServer(new BoxMachinePacket(machinePos, 0));
    }
}
