/*
 * Shows messages as one scrolling line in a band at the top and adds a /news command that
 * broadcasts one. addMessage adds text, restarts a 600-call countdown in updateScroll and
 * schedules the text's removal after 1200 ticks. rebuildText joins messages into fullText and
 * repeats it in scrollBuffer to at least 310 wide. updateScroll shifts the text one unit left per
 * call, and renderTicker draws it prefixed with the colour code in force at its start.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import de.drarivo.standard.util.PermissionUtil;
import de.drarivo.standard.util.ScheduledTask;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.MessageArgument;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber
public class NewsTicker {

  public static boolean active = false;

  private static final List<String> messages = new ArrayList<>();
  private static String fullText;
  private static StringBuilder scrollBuffer = new StringBuilder();
  private static int ticksLeft = 0;
  /**
   * 310 puts the text's left edge at the right end of the 310-wide area.
   */
  private static int scrollOffset = 310;

  public static void addMessage(final String text) {
    // A message added mid-scroll joins the moving text without restarting it.
    if (!active) {
      scrollOffset = 310;
    }
    ticksLeft = 600; //length of animation
    messages.add(text);
    rebuildText();
    updateScroll();

    // List.remove drops only the first equal string, so duplicates leave one at a time; the
    // countdown in updateScroll can clear everything sooner.
    ScheduledTask.scheduleTask(1200, ScheduledTask.TaskSide.CLIENT, () -> { //length of showing message
      messages.remove(text);
      if (!messages.isEmpty()) {
        rebuildText();
      }
      active = !messages.isEmpty();
    });
    active = true;
  }

  private static void rebuildText() {
    StringBuilder stringBuilder = new StringBuilder();
    final String separator = "   §8+++++++++§f   ";
    for (String message : messages) {
      stringBuilder.append(message).append(separator);
    }
    // Colour codes are kept so currentColor can find the colour in force.
    fullText = stringBuilder.toString().replaceAll("§[klmnor]", "");

    scrollBuffer = new StringBuilder(fullText);
    while (measureWidth(scrollBuffer.toString()) < 310) {
      scrollBuffer.append(fullText);
    }
  }

  public static void updateScroll() {
    if (!active) {
      return;
    }
    scrollOffset--;


    // A leading code is removed as a pair so the buffer never starts with half of one.
    if (scrollBuffer.substring(0, 1).equals("§")) {
      scrollBuffer.delete(0, 2);
    }

    // A character of width 6 leaves at offset -6; it is dropped and the offset returns to 0.
    if (measureWidth(scrollBuffer.substring(0, 1)) + scrollOffset <= 0) {
      scrollBuffer.deleteCharAt(0);
      scrollOffset = 0;
      if (measureWidth(scrollBuffer.toString()) < 310) {
        scrollBuffer.append(fullText);
      }
    }

    if (--ticksLeft == 0) {
      active = false;
      messages.clear();
    }
  }

  private static String currentColor() {
    int index;
    if (scrollBuffer.length() > 4) {
      // The first four buffered characters locate the visible start in fullText, and the last code
      // at or before it wins: fullText starting §cHi with buffer starting Hi gives index 2 and §c.
      // Not found yields -1 and §f.
      index = fullText.indexOf(scrollBuffer.substring(0, 4));
    } else {
      index = fullText.length() - 2;
    }
    if (index > fullText.length()) {
      throw new IndexOutOfBoundsException("Index for getColor bigger than text length");
    }
    String color = "§f";
    char[] characters = fullText.toCharArray();
    for (int i = 0; i <= index; i++) {
      if (characters[i] == '§' && characters.length > i + 1) {
        color = "§" + characters[i + 1];
      }
    }
    return color;
  }

  private static String stripColorCodes(final String string) {
    return string.replaceAll("§[0-9a-fklmnor]", "");
  }

  private static int measureWidth(final String string) {
    return Minecraft.func_71410_x().field_71466_p.func_78256_a(stripColorCodes(string));
  }

  private static String trimToWidth(String string) {
    // With scrollOffset 10 the text may use 300 units, so it still ends at the area's right edge.
    while (measureWidth(string) > 310 - scrollOffset) {
      string = string.substring(0, string.length() - 1);
    }
    return string;
  }

  @OnlyIn(Dist.CLIENT)
  public static void renderTicker(final MatrixStack matrixStack) {
    if (!active) {
      return;
    }
    int w = Minecraft.func_71410_x().func_228018_at_().func_198107_o();
    int minX = w / 2 - 160;
    //Render background
    Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("pizzamod:textures/screens/news_overlay.png"));
    AbstractGui.func_238463_a_(matrixStack, minX - 12, 0, 0, 0, 320, 20, 320, 20);
    //render text

    Minecraft.func_71410_x().field_71466_p.func_238422_b_(matrixStack, new StringTextComponent(currentColor() + trimToWidth(scrollBuffer.toString())).func_241878_f(), scrollOffset + minX - 4, 5, 0xFFFFFFFF);

    Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("pizzamod:textures/screens/news_overlay_top.png"));
    AbstractGui.func_238463_a_(matrixStack, minX - 12, 0, 0, 0, 320, 20, 320, 20);

    // These leave alpha testing off and blending on for whatever draws next.
    RenderSystem.disableAlphaTest();
    RenderSystem.enableBlend();
  }

  @OnlyIn(Dist.CLIENT)
  @SubscribeEvent
  public static void onWorldLoad(final WorldEvent.Load event) {
    // Any ticker still running from before the world loaded is hidden, and its messages dropped.
    active = false;
    messages.clear();
  }


  @SubscribeEvent
  public static void onRegisterCommands(final RegisterCommandsEvent event) {
    event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("news")
            .requires(s -> {
              try {
                // A CommandSyntaxException denies the source after printing its stack trace.
                return PermissionUtil.hasPermission(s.func_197035_h(), "group.company.pizzaland_news");
              } catch (CommandSyntaxException e) {
                e.printStackTrace();
                return false;
              }
            })
            .then(Commands.func_197056_a("message", MessageArgument.func_197123_a())
                    .executes(ctx -> {
                      ctx.getSource().func_197030_a(new TranslationTextComponent("message.pizzamod.news_command"), true);
                      // & becomes § so formatting codes can be typed; the packet goes to all
                      // players.
                      PizzaMod.CHANNEL.send(PacketDistributor.ALL.noArg(), new TextPacket(MessageArgument.func_197124_a(ctx, "message").getString().replace("&", "§")));
                      return 0;
                    }
            )));
  }
}
