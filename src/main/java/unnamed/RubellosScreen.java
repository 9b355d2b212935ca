/*
 * Client screen for a nine-field scratch card. The constructor covers each field with a grid of
 * 2-pixel cells and deals each field a color. Left-button drags scratch cells away, and the
 * background draw paints field colors under whatever cover remains. The constructor, revealAt and
 * the draw all share cell state in the filled map, keyed by x + (y << 9). A field stops drawing
 * its cover once enough of its cells are cleared. On close the screen counts uncovered fields that
 * show the static chosenColor, which a SetColorPacket sets, and reports a win to the server.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class RubellosScreen extends ContainerScreen<RubbellosHolder.Container> {
    private World world;
    /**
     * Copied from the container, then overwritten whenever unpackX or unpackY runs.
     */
    private int gridX;
    private int gridY;
    private int mode;
    private PlayerEntity player;
    private static final HashMap patterns;

    static {
        patterns = RubbellosHolder.patterns;
    }

    /**
     * Cover cells keyed by x + (y << 9) in layout coordinates: true while covered, false once
     * scratched, and absent for any pixel that is not a cell's top-left corner. Keys stay unique
     * only while x is below 512, because x lives in the low 9 bits.
     */
    private HashMap<Integer, Boolean> filled= new HashMap<>();
    /**
     * One entry per field: true while its cover is drawn; revealAt sets it to false once most of
     * the field's cells are cleared.
     */
    private NonNullList<Boolean> active = NonNullList.func_191197_a(9, Boolean.TRUE);
    /**
     * One color per field, 1 to 6, or 0 before dealing; the value is also the texture suffix in
     * the background draw.
     */
    private NonNullList<Integer> colors = NonNullList.func_191197_a(9, 0);
    /**
     * Static, so it is shared by every instance; the constructor reloads it from RubbellosHolder,
     * and revealAt and the draw read field positions from it.
     */
    protected static RubbellosTypes.RubbellosType layout;
    /**
     * Static and written by SetColorPacket; 0 means no color. Both the constructor's deal and the
     * close check read it.
     */
    protected static int chosenColor;

    public RubellosScreen(RubbellosHolder.Container container, PlayerInventory inventory, ITextComponent text) {
        super(container, inventory, text);
        this.world = container.world;
        this.gridX = container.gridX;
        this.gridY = container.gridY;
        this.mode = container.mode;
        this.player = container.player;
        // 300 by 200 matches the size of the background image drawn in the background draw.
        this.field_146999_f = 300;
        this.field_147000_g = 200;
        // Must be set before the fill loop, which reads field positions from it.
        layout = RubbellosHolder.layout;
        int i = 0;

        // Runs the cover fill for fields 0 to 8, then at i == 9 deals the colors once and breaks
        // out.
        while(true) {
            if (i < 9) {
                colors.set(i, 0);
                active.set(i, true);

                for (int j = 0; j < 22; ++j) {
                    for (int k = 0; k < 22; ++k) {
                        // Cells sit 2 pixels apart, so a field's 22 by 22 cells span 44 by 44
                        // pixels. Example: a field at (10, 20) with j = 1, k = 0 gives key 12 +
                        // (20 << 9) = 10252.
                        filled.put(layout.getPosition(i)[0]+2*j + (layout.getPosition(i)[1]+2*k << 9), true);
                    }
                }
                ++i;
                continue;
            }

            NonNullList<Boolean> freeSlots = NonNullList.func_191197_a(9, Boolean.TRUE);
            // Counts how many fields have been dealt each color 1 to 6; a count of 2 bars that
            // color from further picks.
            HashMap <Integer, Integer> colorCounts = new HashMap<>();
            colorCounts.put(1, 0);
            colorCounts.put(2, 0);
            colorCounts.put(3, 0);
            colorCounts.put(4, 0);
            colorCounts.put(5, 0);
            colorCounts.put(6, 0);

            int c;
            int pick;
            // Three distinct random slots (0 to 8 inclusive) get the chosen color. Zero means no
            // color is chosen.
            if (chosenColor != 0) {
                for(c = 0; c < 3; ++c) {
                    // Rerolls until it hits a slot not yet taken, so the three chosen slots all
                    // differ.
                    do pick = MathHelper.func_76136_a(new Random(), 0, 8); while (!freeSlots.get(pick));
                    colors.set(pick, chosenColor);
                    freeSlots.set(pick, Boolean.FALSE);
                }
            }

            // Bars the chosen color from the remaining slots, so no other field shows it. When
            // chosenColor is 0 this key lies outside 1 to 6, and no color is barred.
            colorCounts.put(chosenColor, 2);

            for(c = 0; c < 9; ++c) {
                if (freeSlots.get(c)) {
                    // Random color from 1 to 6, rerolled while that color already sits on two
                    // fields. Six free slots for five colors, or nine for six, both fit under the
                    // two-per-color cap, so the reroll can finish.
                    pick = MathHelper.func_76136_a(new Random(), 1, 6);

                    while(colorCounts.get(pick) != null && colorCounts.get(pick) >= 2) {
                        pick = MathHelper.func_76136_a(new Random(), 1, 6);
                    }

                    colorCounts.put(pick, colorCounts.get(pick) + 1);
                    colors.set(c, pick);
                }
            }
            break;
        }

    }

    /**
     * Returns the low 9 bits of a packed key and stores them in gridX; example: 10252 gives 12.
     */
    public int unpackX(int sum) {
        int y = sum >> 9;
        this.gridX = sum - (y << 9);
        return this.gridX;
    }
    /**
     * Returns the key shifted right by 9 and stores it in gridY; example: 10252 gives 20.
     */
    public int unpackY(int sum) {
        this.gridY = sum >> 9;
        return this.gridY;
    }

    /**
     * A key with no entry, such as a pixel between cell corners, counts as not covered.
     */
    public boolean isFilled(int i) {
        return !(this.filled.get(i) == null) && this.filled.get(i);
    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(ms);
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
        this.func_230459_a_(ms, mouseX, mouseY);
    }

    /**
     * Scratches a small brush at a screen point, then turns the chosen field's cover off if enough
     * of it is cleared. It makes the point layout-relative by subtracting the same origin the
     * background draw uses, plus 2 more.
     */
    public void revealAt(int x, int y) {
        x -= this.field_147003_i + 2;
        y -= this.field_147009_r + 2;
        int field = 0;
        // Picks the highest-numbered field whose position is above and left of the point. If none
        // is, field ends at 0.
        for(int j = 0; j < 9; ++j) {
            field = 8 - j;
            if(layout.getPosition(field)[0] < x && layout.getPosition(field)[1] < y) {
                break;
            }
        }
        // The brush covers 16 pixels in four rows of four. After each row x moves back 5, so each
        // row starts one pixel left of the row above. From (x, y) the rows cover x..x+3, x-1..x+2,
        // x-2..x+1 and x-3..x on rows y to y+3. Only a pixel that is a cell's corner key has an
        // entry to clear.
        for(int i = 1; i <= 16; ++i) {
            int sum = x + (y << 9);
            if(filled.get(sum) != null && filled.get(sum)) {
                filled.put(sum, false);
            }
            ++x;
            if(i % 4 == 0) {
                x -= 5;
                ++y;
            }
        }
        int clear = 0;
        // Counts scratched cells over the first 21 by 21 of the field's cells, 441 in all. More
        // than 275 of them turns the cover off, so the field's whole color shows.
        for(int j = 0; j < 21; ++j) {
            for(int k = 0; k < 21; ++k) {
                if(filled.get(layout.getPosition(field)[0] + 2*j + (layout.getPosition(field)[1] + 2*k << 9)) != null && !filled.get(layout.getPosition(field)[0] + 2*j + (layout.getPosition(field)[1] + 2*k << 9))) {
                    ++clear;
                }
            }
        }
        if(clear > 275) {
            active.set(field, false);
        }
    }
    /**
     * Draws the card background, then each field's color image at its layout position. For each
     * active field it then draws a 2 by 2 cover tile on every cell still filled; inactive fields
     * skip the tiles, so their color shows in full.
     */
    protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/rubellos_" + this.layout.getName() + ".png"));
        this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0.0F, 0.0F, 300, 200, 300, 200);
        for(int i = 0; i < 9; ++i) {
            // The field image path adds the field's color, 0 to 6, to the layout name.
            Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/rubellos_" + this.layout.getName() + "_" + colors.get(i) + ".png"));
            this.func_238463_a_(ms, this.field_147003_i + layout.getPosition(i)[0], this.field_147009_r + layout.getPosition(i)[1], 0.0F, 0.0F, layout.fieldSize, layout.fieldSize, layout.fieldSize, layout.fieldSize);
            if(active.get(i)) {
                for(int j = 0; j < 22; ++j) {
                    for(int k = 0; k < 22; ++k) {
                        if(isFilled(layout.getPosition(i)[0] + 2*j + (layout.getPosition(i)[1] + 2*k << 9))) {
                            Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/rubellos_" + this.layout.getName() + "_color.png"));
                            this.func_238463_a_(ms, this.field_147003_i + layout.getPosition(i)[0] + 2*j, this.field_147009_r + layout.getPosition(i)[1] + 2*k, 0.0F, 0.0F, 2, 2, 2, 2);
                        }
                    }
                }
            }
        }
        RenderSystem.disableBlend();
    }
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Escape is handled here and returns true, so the parent handler never sees it; other keys
        // pass through to the parent.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            this.field_230706_i_.field_71439_g.func_71053_j();
            return true;
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }
    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
    }
    /**
     * Empty override, so the parent's version of this draw step does nothing here.
     */
    protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) { }
    /**
     * Win check on close. More than 2 uncovered fields of the chosen color means all three
     * constructor slots, and a chosen color of 0 never wins.
     */
    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        int matches = 0;
        for(int i = 0; i < 9; ++i) {
            if(!this.active.get(i) && this.colors.get(i) == this.chosenColor) {
                ++matches;
            }
        }
        if(matches > 2) {
            // The win is sent to the server and also applied on this side through
            // RubbellosHolder.setColor.
            PizzaMod.CHANNEL.sendToServer(new RubbellosHolder.ColorPacket(this.chosenColor));
            RubbellosHolder.setColor(this.player, this.chosenColor);
        }
        // Undoes the true passed in the init override below.
        Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
    }
    @Override
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        super.func_231158_b_(minecraft, width, height);
        // Set to true on every init; the close handler sets it back to false.
        minecraft.field_195559_v.func_197967_a(true);
    }

    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if(button == 0) {
            // Reveals at the pointer and at points twice the drag step ahead and behind, so fast
            // drags leave fewer gaps. Example: at (100, 50) with a drag of (3, 0), it reveals at x
            // 100, 106 and 94.
            this.revealAt( (int) mouseX, (int) mouseY);
            this.revealAt((int) (mouseX + dragX * 2), (int) (mouseY + dragY * 2));
            this.revealAt((int) (mouseX - dragX * 2), (int) (mouseY - dragY * 2));
        }
        return super.func_231045_a_(mouseX, mouseY, button, dragX, dragY);

    }
}
