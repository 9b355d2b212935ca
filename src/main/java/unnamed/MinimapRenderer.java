/*
 * Draws a minimap centred on playerPos, with a zoom that drops as the entity moves faster, plus
 * flags, safezones, a pointer rotated by yaw and a target marker. At the end of each client tick,
 * onClientTick opens WorldMapScreen on MAP_KEY presses. It also turns the horizontal distance from
 * the playerX/playerZ that renderMap last stored into one of 20 samples. Their rounded mean
 * becomes averageSpeed, and the old mean moves to previousAverageSpeed. renderMap reads both
 * through computeScaledSpeed as a pixels-per-block factor, stores the layout in scale, mapX and
 * mapY, and passes world-positioned sprites through drawClippedSprite, which crops them to the
 * map's inner square.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import de.drarivo.standard.util.RenderUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.val;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class MinimapRenderer {

  public static boolean enabled = false;
  public static double averageSpeed;
  public static double previousAverageSpeed;
  public static double targetZ;
  /**
   * The value -1e8 means no target is set; renderMap returns targetX to it once the player comes
   * within 20 blocks.
   */
  public static double targetX = -1e8;

  private static double playerX;
  private static double playerY;
  private static double playerZ;

  private static int tickIndex;
  /**
   * Ring of 20 samples starting at 0.5, so the first averages are exactly 0.5.
   */
  private static double[] speedSamples = {0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5,
          0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5};
  private static double scale;
  private static int mapX;
  private static int mapY;
  public static int colorIndex;
  public static List<BlockPos> flagPositions = new ArrayList<>();
  /**
   * Opens the world map.
   */
  public static final KeyBinding MAP_KEY = new KeyBinding("key.pizzamod.map", GLFW.GLFW_KEY_M, "key.categories.pizzamod");

  /**
   * Multiplies num by the result of func_219803_d over partialTicks, previousAverageSpeed and
   * averageSpeed, replaced by 0.5 when not positive, times speedMultiplier (floored at 0.02),
   * times 2.25. With 0.5 and multiplier 1, num 2 gives 2 * 0.5 * 2.25 = 2.25.
   */
  public static double computeScaledSpeed(float partialTicks, double num) {
    double zoom;
    if ((zoom = MathHelper.func_219803_d(partialTicks, previousAverageSpeed, averageSpeed)) <= 0) {
      zoom = 0.5;
    }
    return num * Math
            .max(0.02, zoom * ConfigHolder.mapOptions.speedMultiplier.get()) * 2.25;
  }

  @OnlyIn(Dist.CLIENT)
  @SubscribeEvent
  public static void onClientTick(TickEvent.ClientTickEvent event) {
    if (event.phase == TickEvent.Phase.END) {
      // Every queued press is consumed, but WorldMapScreen is only constructed while field_71462_r
      // is null.
      while (MAP_KEY.func_151468_f()) {
        if (Minecraft.func_71410_x().field_71462_r == null) Minecraft.func_71410_x().func_147108_a(new WorldMapScreen());
      }
      if (Minecraft.func_71410_x().func_175606_aa() == null) {
        return;
      }
      val playerPos = Minecraft.func_71410_x().func_175606_aa().func_213303_ch();

      //calculate speed
      double dist = Math.pow(Math.pow(playerX - playerPos.field_72450_a, 2) + Math
              .pow(playerZ - playerPos.field_72449_c, 2), 0.5);
      //wrap the sample index around

      if (++tickIndex == speedSamples.length) {
        tickIndex = 0;
      }
      // Larger moves give smaller samples: with distanceScale 1, dist 0 gives 0.075/0.2 + 0.125 -
      // 0.035 = 0.465, while dist 1 gives 0.075/0.95 + 0.09 ≈ 0.169. Each write lands one slot
      // after the last, wrapping from 19 to 0.
      speedSamples[tickIndex] = (0.075 / (dist * ConfigHolder.mapOptions.distanceScale.get() * 0.75 + 0.2))
              + 0.125 - ConfigHolder.mapOptions.distanceScale.get() * 0.035f;

      double sum = 0;
      for (int i = 0; i < speedSamples.length; i++) {
        sum += speedSamples[i];
      }
      previousAverageSpeed = averageSpeed;
      // The mean is rounded to two decimals.
      averageSpeed = Math.round(sum * 100 / speedSamples.length) / 100.0;
    }
  }

  public static void renderMap(MatrixStack matrixStack, float partialTicks) {
    // Outside production the map draws regardless of enabled.
    if (!enabled && FMLEnvironment.production) {
      return;
    }
    val mc = Minecraft.func_71410_x();
    val window = mc.func_228018_at_();
    matrixStack.func_227860_a_();

    int guiScale = (int) window.func_198100_s();
    matrixStack.func_227862_a_(1f / guiScale, 1f / guiScale, 1f / guiScale);

    int windowWidth = window.func_198105_m();
    int windowHeight = window.func_198083_n();


    PlayerEntity player = mc.field_71439_g;
    if (ConfigHolder.mapOptions.enabled.get() && mc.func_175606_aa() != null && !(
            mc.field_71462_r != null && mc.field_71462_r instanceof OverlayScreen)) {
      val playerPos = mc.func_175606_aa().func_213303_ch();
      val yaw = mc.func_175606_aa().field_70177_z;
      // The next onClientTick measures movement against these stored coordinates.
      playerX = playerPos.field_72450_a;
      playerY = playerPos.field_72448_b;
      playerZ = playerPos.field_72449_c;
      double x, y;


      // scale fits the 256-unit layout to the window: scale option 1 and windowHeight 1080 give
      // 4.21875, so the map spans 1080 units.
      scale = ConfigHolder.mapOptions.scale.get() * windowHeight / 256.0;
      double posX = ConfigHolder.mapOptions.xRatio.get() * windowWidth;
      double posY = ConfigHolder.mapOptions.yRatio.get() * windowHeight;

      // mapX/mapY mark the top-left of the inner 200-unit square, 28 units in, since 28 + 200 + 28
      // = 256; drawClippedSprite reads them, so they must be set before any sprite is drawn.
      mapX = (int) (posX + 28 * scale);
      mapY = (int) (posY + 28 * scale);
      RenderUtil.drawTexture(matrixStack, "map", mapX, mapY, 1.0F, 1.0F, (int) (200 * scale), (int) (200 * scale),
              (int) (2517 * scale), (int) (3247 * scale));
      drawClippedSprite(matrixStack, "map", -1279, -1312, 2517, 3247, 0, 0, 2517, 3247,
              partialTicks);

      if (ConfigHolder.mapOptions.showPlanes.get()) {
        drawClippedSprite(matrixStack, "map_plane", -1279, -1312, 2517, 3247, 0, 0, 2517, 3247,
                partialTicks);
      }
      if (ConfigHolder.mapOptions.showStreets.get()) {
        drawClippedSprite(matrixStack, "map_street", -1279, -1312, 2517, 3247, 0, 0, 2517, 3247,
                partialTicks);
      }
      if (ConfigHolder.mapOptions.showIcons.get()) {
        drawClippedSprite(matrixStack, "map_icon", -1279, -1312, 2517, 3247, 0, 0, 2517, 3247,
                partialTicks);
      }


      //Überlagerung
      //draw flag
      if (GangWarState.isActive() && !flagPositions.isEmpty()) {
        // Flags take the colour of the team at colorIndex; white is restored afterwards so later
        // draws are untinted.
        val color = GangWarState.teams[colorIndex].getColor();
        RenderSystem.color3f((float) color.field_72450_a, (float) color.field_72448_b,
                (float) color.field_72449_c);
        for (BlockPos flagLocation : flagPositions) {
          drawMapSprite(matrixStack, "map_flag", flagLocation.func_177958_n(),
                  flagLocation.func_177952_p(), 32, 32, 0, 0, 32, 32, partialTicks);
        }
        RenderSystem.color3f(1F, 1F, 1F);
      }
      //draw pointer
      int pointersize = (int) (64 * ConfigHolder.mapOptions.pointerScale.get());
      // Offsetting by (256 - pointersize) / 2 centres the pointer: pointerScale 1 gives 64, so it
      // covers 96 to 160 of the 256 layout.
      RenderUtil.drawRotatedTexture(matrixStack,
              "map_pointer_" + ConfigHolder.mapOptions.style.get().toString().toLowerCase(),
              (int) (posX + scale * ((256 - pointersize) / 2.0)),
              (int) (posY + scale * ((256 - pointersize) / 2.0)),
              (int) (scale * pointersize), (int) (scale * pointersize), (int) yaw + 180);
      //draw safezones
      ZoneType active = null;
      for (val zone : Safezone.zones) {
        // Colour is only set when the zone type differs from the previous zone's.
        if (active != zone.type) {
          RenderSystem.color4f(zone.type.color[0], zone.type.color[1], zone.type.color[2],
                  zone.type.color[3]);
        }
        drawMapSprite(matrixStack, "safezone", zone.pos.func_177958_n(), zone.pos.func_177952_p(),
                zone.range, zone.range, 0, 0, zone.range, zone.range, partialTicks);
        drawMapSprite(matrixStack, "safezone_center", zone.pos.func_177958_n(),
                zone.pos.func_177952_p(), 16, 16, 0, 0, 16, 16, partialTicks);
        active = zone.type;
      }
      RenderSystem.color4f(1f, 1f, 1f, 1f);
      //draw border
      mc.func_110434_K().func_110577_a(new ResourceLocation(
              "pizzamod:textures/screens/map_rand_" + ConfigHolder.mapOptions.style.get().toString()
                      .toLowerCase() + ".png"));
      IngameGui.func_238463_a_(matrixStack, (int) posX, (int) posY, 0, 0, (int) (256 * scale),
              (int) (256 * scale), (int) (256 * scale), (int) (256 * scale));
      // Each axis reduces to 128 * scale + pos minus the factor times (player - target); -targetZ
      // gives Z the same form. The dot goes here only when that point lies inside the 28 to 228
      // scaled range.
      if (targetX != -1e8) {
        //check if in sight

        if ((int) (128 * scale - 10 + posX - (
                computeScaledSpeed(partialTicks, playerPos.field_72450_a * 2) - computeScaledSpeed(
                        partialTicks, 2 * targetX)))
                < posX + 228 * scale && (int) (
                128 * scale - 10 + posY - (computeScaledSpeed(partialTicks, playerPos.field_72449_c * 2)
                        + computeScaledSpeed(partialTicks, 2 * -targetZ))) < posY + 228 * scale
                && (int) (
                128 * scale - 5 + posX - (computeScaledSpeed(partialTicks, playerPos.field_72450_a * 2)
                        - computeScaledSpeed(partialTicks, 2 * targetX))) > posX + 28 * scale && (int) (
                128 * scale - 5 + posY - (computeScaledSpeed(partialTicks, playerPos.field_72449_c * 2)
                        + computeScaledSpeed(partialTicks, 2 * -targetZ))) > posY + 28 * scale) {//draw dot at the target position
          mc.func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/map_dot.png"));
          IngameGui.func_238463_a_(matrixStack,
                  (int) (128 * scale - 10 + posX - (computeScaledSpeed(partialTicks,
                          playerPos.field_72450_a * 2) - computeScaledSpeed(partialTicks, 2 * targetX))),
                  (int) (128 * scale - 10 + posY - (computeScaledSpeed(partialTicks,
                          playerPos.field_72449_c * 2) + computeScaledSpeed(partialTicks, 2 * -targetZ))),
                  0, 0, 20, 20, 20, 20);
          // Within 20 blocks the target counts as reached and the marker disappears next frame;
          // this check runs only while the target is in sight.
          if (Math.abs(Math
                  .pow(Math.pow(Math.abs(playerPos.field_72450_a - targetX), 2) + Math
                          .pow(Math.abs(playerPos.field_72449_c - targetZ), 2), 0.5)) < 20) {
            player.func_146105_b(new StringTextComponent("§aZiel erreicht!"), false);
            targetX = -1e8;
          }

        } else {//place dot at the border
          // An out-of-range target is clamped to the nearest square edge per axis, so a target far
          // left gets x = posX + 28 * scale while y may still track it.
          if ((int) (128 * scale + posX - (
                  computeScaledSpeed(partialTicks, playerPos.field_72450_a * 2) - computeScaledSpeed(
                          partialTicks, 2 * targetX))) < posX + 28 * scale) {
            x = posX + 28 * scale;
          } else if ((int) (128 * scale + posX - (
                  computeScaledSpeed(partialTicks, playerPos.field_72450_a * 2) - computeScaledSpeed(
                          partialTicks, 2 * targetX))) > posX + 228 * scale) {
            x = posX + 228 * scale;
          } else {
            x = 128 * scale + posX - (
                    computeScaledSpeed(partialTicks, playerPos.field_72450_a * 2) - computeScaledSpeed(
                            partialTicks, 2 * targetX));
          }


          if ((int) (128 * scale + posY - (
                  computeScaledSpeed(partialTicks, playerPos.field_72449_c * 2) + computeScaledSpeed(
                          partialTicks, 2 * -targetZ))) < posY + 28 * scale) {
            y = posY + 28 * scale;
          } else if ((int) (128 * scale + posY - (
                  computeScaledSpeed(partialTicks, playerPos.field_72449_c * 2) + computeScaledSpeed(
                          partialTicks, 2 * -targetZ))) > posY + 228 * scale) {
            y = posY + 228 * scale;
          } else {
            y = 128 * scale + posY - (
                    computeScaledSpeed(partialTicks, playerPos.field_72449_c * 2) + computeScaledSpeed(
                            partialTicks, 2 * -targetZ));
          }

          // After doubling the scale, the 10-unit dot drawn at -5,-5 covers 20 units centred on x,
          // y, with the distance text below; 123.456 blocks shows as 123.5m.
          matrixStack.func_227861_a_(x, y, 0);
          matrixStack.func_227862_a_(2, 2, 2);
          mc.field_71466_p.func_238421_b_(matrixStack,
                  Math.round(Math.abs(Math.pow(Math.pow(Math
                          .abs(playerPos.field_72450_a - targetX), 2) + Math
                          .pow(Math.abs(playerPos.field_72449_c - targetZ), 2), 0.5) * 10) / 10.0)
                          + "m", -10, 7, 0xffffffff);
          mc.func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/map_dot.png"));
          IngameGui.func_238463_a_(matrixStack, -5, -5, 0, 0, 10, 10, 10, 10);

        }
      }
    }
    matrixStack.func_227865_b_();


  }


  private static void drawMapSprite(MatrixStack matrixStack, String textureName, double coordX,
          double coordZ, int width, int height, int u, int v, int textureWidth, int textureHeight,
          float partialTicks) {
    // Subtracts half the size in blocks so the sprite is centred on the given block;
    // drawClippedSprite scales sizes afterwards.
    drawClippedSprite(matrixStack, textureName, coordX - width / 2.0, coordZ - height / 2.0,
            width, height, u, v, textureWidth, textureHeight, partialTicks);
  }

  private static void drawClippedSprite(MatrixStack matrixStack, String textureName, double coordX,
          double coordZ, double width, double height, double u, double v, double textureWidth,
          double textureHeight, float partialTicks) {

    double scaleFactor = computeScaledSpeed(partialTicks, 2);

    u *= scaleFactor;
    width *= scaleFactor;
    textureWidth *= scaleFactor;
    v *= scaleFactor;
    height *= scaleFactor;
    textureHeight *= scaleFactor;

    val playerPos = Minecraft.func_71410_x().field_175622_Z.func_213303_ch();
    double x = mapX;
    double y = mapY;

    double xDiff = 0;
    double yDiff = 0;
    // xOffset is how far the sprite's left edge lies left of the player in map units; the player
    // sits halfSize in from mapX. Cases: left edge past the left border (crop via u), right edge
    // past the right border, or inside.
    double xOffset = scaleFactor * (playerPos.field_72450_a - coordX);
    double halfSize = 100 * scale;
    if (xOffset > halfSize) {
      xDiff = xOffset - halfSize;
      u += xDiff;
    } else if (-xOffset > (halfSize - width)) {
      xDiff = -xOffset - halfSize + width;
      x += (halfSize * 2 - width) + xDiff;
    } else {
      // Example with halfSize 100 and factor 2.25: a 32-block flag centred on the player has width
      // 72 and xOffset 36, so x = mapX + 64, spanning to mapX + 136 around mapX + 100.
      x += halfSize - xOffset;
    }
    double yOffset;
    if ((yOffset = scaleFactor * (playerPos.field_72449_c - coordZ)) > halfSize) {
      yDiff = yOffset - halfSize;
      v += yDiff;
    } else if (-yOffset > halfSize - height) {
      yDiff = -yOffset - halfSize + height;
      y += (halfSize * 2 - height) + yDiff;
    } else {
      y += halfSize - yOffset;
    }

    // Cropped by more than its size means wholly outside, so nothing is drawn.
    if (xDiff > width || yDiff > height) {
      return;
    }

    // Width and height shrink by the cropped amount and never exceed the 200 * scale side.
    width = Math.min(width - xDiff, halfSize * 2);
    height = Math.min(height - yDiff, halfSize * 2);

    RenderUtil.drawTexture(matrixStack, textureName, (int) x, (int) y, (int) u, (int) v, (int) width, (int) height,
            (int) textureWidth, (int) textureHeight);
  }
}
