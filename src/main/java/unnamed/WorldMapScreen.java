/*
 * Full-screen world map: a world X/Z point maps to screen pixels as (world - origin) * zoom, with
 * originX/originZ being the world point at the top-left pixel. Each frame draws the background,
 * the map image and the config-chosen layers, then gang-war flags, the player pointer, safezones
 * with a hover tooltip, the waypoint and a coordinate readout. Dragging pans, scrolling zooms
 * around the cursor, a right-click or modifier click sets the MinimapRenderer waypoint, and T with
 * the modifier sends a teleport command to the cursor's world point.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import de.drarivo.standard.util.RenderUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.glfw.GLFW;

public class WorldMapScreen extends Screen {
    /**
     * Limited to the range 0.15 to 3 by the scroll handler.
     */
    private float zoom = 1.0f;
    private float originX, originZ;
    private int lastMouseX, lastMouseY;

    public WorldMapScreen() {
        super(new StringTextComponent("World Map"));
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();

        Vector3d start = Minecraft.func_71410_x().func_175606_aa().func_213303_ch();

        // Puts the viewer at the screen centre, assuming one block per pixel. Example: viewer
        // x=500 and width 400 give originX 300, and toScreenX(500) = 200.
        originX = (float) start.field_72450_a - field_230708_k_ / 2f;
        originZ = (float) start.field_72449_c - field_230709_l_ / 2f;
    }

    @Override
    public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
        func_230446_a_(ms);

        drawMapTexture(ms, "map_bg", 0, 0, 0, 0, field_230708_k_, field_230709_l_, 300, 300);

        // World point 0,0 sits at pixel (1279, 1312) of the 2517x3247 map image, so the image's
        // corner is that many scaled pixels up and left of where world 0 lands.
        float x = toScreenX(0) - zoom * 1279f;
        float y = toScreenY(0) - zoom * 1312f;

        drawMapTexture(ms, "map", x, y, 0, 0, 2517f * zoom, 3247f * zoom, 2517f * zoom, 3247f * zoom); // Map image

        // Blending lets the transparent overlay layers, icons and zones show the map beneath them.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        if (ConfigHolder.mapOptions.showPlanes.get())
            drawMapTexture(ms, "map_plane", x, y, 0, 0, 2517f * zoom, 3247f * zoom, 2517f * zoom, 3247f * zoom);
        if (ConfigHolder.mapOptions.showStreets.get())
            drawMapTexture(ms, "map_street", x, y, 0, 0, 2517f * zoom, 3247f * zoom, 2517f * zoom, 3247f * zoom);
        if (ConfigHolder.mapOptions.showIcons.get())
            drawMapTexture(ms, "map_icon", x, y, 0, 0, 2517f * zoom, 3247f * zoom, 2517f * zoom, 3247f * zoom);

        if (GangWarState.isActive() && !MinimapRenderer.flagPositions.isEmpty()) {
            Vector3d color = GangWarState.teams[MinimapRenderer.colorIndex].getColor();
            RenderSystem.color3f((float) color.field_72450_a, (float) color.field_72448_b, (float) color.field_72449_c);
            // The factor is halfway between 1 and zoom, e.g. zoom 3 gives 2, so flags are 64
            // pixels wide and centred by subtracting 32.
            float factor = MathHelper.func_219799_g(0.5f, 1f, zoom);
            for (BlockPos flagPos : MinimapRenderer.flagPositions)
                RenderUtil.drawTexture(ms, "map_flag", (int) (toScreenX(flagPos.func_177958_n()) - 16 * factor), (int) (toScreenY(flagPos.func_177952_p()) - 16 * factor), (int) (32 * factor), (int) (32 * factor));
            RenderSystem.color3f(1f, 1f, 1f);
        }

        Vector3d playerPos = Minecraft.func_71410_x().func_175606_aa().func_213303_ch();
        // Works out to 10 + 10*zoom, so the pointer is 20 pixels at zoom 1 and 11 at zoom 0.15.
        // Subtracting half the size centres it on the player, and the rotation is the yaw plus
        // 180.
        int playerPosSize = (int) MathHelper.func_219799_g(0.5f, 20, 20 * zoom);
        RenderUtil.drawRotatedTexture(ms, "map_pointer_" + ConfigHolder.mapOptions.style.get().toString().toLowerCase(),
                (int) toScreenX((float) playerPos.field_72450_a) - playerPosSize / 2, (int) toScreenY((float) playerPos.field_72449_c) - playerPosSize / 2,
                playerPosSize, playerPosSize, (int) field_230706_i_.func_175606_aa().field_70177_z + 180); // Player Pos

        boolean showHoverDisplay = false;
        for (Safezone zone : Safezone.zones) {
            RenderSystem.color4f(zone.type.color[0], zone.type.color[1], zone.type.color[2], zone.type.color[3]);
            drawMapTexture(ms, "safezone", toScreenX(zone.pos.func_177958_n() - zone.range * 0.5f), toScreenY(zone.pos.func_177952_p() - zone.range * 0.5f), 0, 0, zone.range * zoom, zone.range * zoom, zone.range * zoom, zone.range * zoom);
            drawMapTexture(ms, "safezone_center", toScreenX(zone.pos.func_177958_n() - 8), toScreenY(zone.pos.func_177952_p() - 8), 0, 0, 16 * zoom, 16 * zoom, 16 * zoom, 16 * zoom);

            // The hover test compares the cursor's world point to the zone centre against half the
            // range. Only the first hovered zone shows a tooltip because of showHoverDisplay.
            if (!showHoverDisplay && Math.sqrt(Math.pow((zone.pos.func_177958_n()) - toWorldX(mouseX), 2) + Math.pow((zone.pos.func_177952_p()) - toWorldZ(mouseY), 2)) <= zone.range * 0.5f) {
                showHoverDisplay = true;

                List<IReorderingProcessor> lines = new ArrayList<>();
                lines.add(new StringTextComponent(zone.type.displayName).func_241878_f());
                lines.add(new StringTextComponent("").func_241878_f());
                lines.add(new StringTextComponent("§f§lGrund: §7" + zone.reason).func_241878_f());

                this.func_238654_b_(ms, lines, mouseX, mouseY);

                // Blending is turned back on after the tooltip so later zones and markers are
                // still blended.
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();
            }
        }

        RenderSystem.color4f(1, 1, 1, 1f);
        // targetX -1e8 means no waypoint is set, as in MinimapRenderer.
        if (MinimapRenderer.targetX != -1e8) {
            // The size works out to 15 + 15*zoom. At zoom 1 the marker is 18x30 and placed about 9
            // pixels left of the target, with its bottom edge on the target.
            int markerSize = (int) MathHelper.func_219799_g(0.5f, 30, 30 * zoom);
            drawMapTexture(ms, "map_marker", toScreenX((float) MinimapRenderer.targetX) - markerSize / 3.3f, toScreenY((float) MinimapRenderer.targetZ) - markerSize, 0, 0, markerSize / 1.6f,
                    markerSize, markerSize / 1.6f, markerSize); // Waypoint
        }

        // X and Z come from the cursor's world point, but Y is the player's height, since the map
        // has no height data.
        func_238471_a_(ms, Minecraft.func_71410_x().field_71466_p, "X: " + (int) toWorldX(mouseX) + " Y: " + (int) playerPos.field_72448_b + " Z: " + (int) toWorldZ(mouseY), field_230708_k_ / 2, 10, 0xFFFFFFFF);

        RenderSystem.disableBlend();
        // Kept so the key handler, which gets no mouse position, can convert the last cursor point
        // to world coordinates.
        lastMouseX = mouseX;
        lastMouseY = mouseY;
        super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
    }

    private void drawMapTexture(MatrixStack ms, String texture, double x, double y, double u, double v, double width, double height, double textureWidth, double textureHeight) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("pizzamod:textures/screens/" + texture + ".png"));
        func_238463_a_(ms, (int) x, (int) y, (int) u, (int) v, (int) width, (int) height, (int) textureWidth, (int) textureHeight);
    }

    private float toScreenX(float x) {
        return (x - originX) * zoom;
    }

    private float toScreenY(float y) {
        return (y - originZ) * zoom;
    }

    /**
     * Inverse of toScreenX. For example, with zoom 2 and originX 100, screen 50 gives world 125.
     */
    private float toWorldX(float x) {
        return x / zoom + originX;
    }

    private float toWorldZ(float y) {
        return y / zoom + originZ;
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_T && Screen.func_231172_r_()) {
            // The teleport uses a fixed height of 100 and the fractional world coordinates under
            // the last known cursor position.
            Minecraft.func_71410_x().field_71439_g.func_71165_d("/teleport " + toWorldX(lastMouseX) + " 100 " + toWorldZ(lastMouseY));

            func_231175_as__();
            return true;
        }

        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231043_a_(double x, double y, double zoomAmount) {
        // Each scroll step multiplies zoom by 1.2 or 0.8 before clamping, so repeated steps stop
        // at 3 or 0.15.
        float updatedZoom = MathHelper.func_76131_a(zoom * (zoomAmount > 0 ? 1.2f : 0.8f), 0.15f, 3f);

        // Keep the world point under the cursor fixed while zooming
        float ox = toWorldX((float) x);
        float oy = toWorldZ((float) y);
        zoom = updatedZoom;

        // Example: zoom 1, originX 0, cursor at 200 gives world 200. After zooming to 1.2, 200
        // maps to world 166.67, so originX grows by 33.33 and world 200 is again under the cursor.
        originX += ox - toWorldX((float) x);
        originZ += oy - toWorldZ((float) y);

        return super.func_231043_a_(x, y, zoomAmount);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // The waypoint is stored as truncated world coordinates and confirmed with a sound played
        // at the viewer's position.
        if (button == 1 || Screen.func_231172_r_()) {
            MinimapRenderer.targetX = (int) toWorldX((float) mouseX);
            MinimapRenderer.targetZ = (int) toWorldZ((float) mouseY);
            Vector3d viewerPos = Minecraft.func_71410_x().func_175606_aa().func_213303_ch();
            field_230706_i_.field_71441_e.func_184148_a(field_230706_i_.field_71439_g, viewerPos.field_72450_a, viewerPos.field_72448_b, viewerPos.field_72449_c, SoundEvents.field_187909_gi, SoundCategory.MASTER, 1, 1);
        }

        return super.func_231044_a_(mouseX, mouseY, button);
    }

    @Override
    public boolean func_231045_a_(double x, double y, int button, double xd, double yd) {
        // Only left-button drags pan; other buttons return false without calling super.
        if (button != 0) return false;
        else {
            // Dividing by zoom keeps the map under the cursor. For example, a 12-pixel drag at
            // zoom 2 moves the origin by 6 blocks.
            originX -= (float) xd / zoom;
            originZ -= (float) yd / zoom;
            return super.func_231045_a_(x, y, button, xd, yd);
        }
    }

}
