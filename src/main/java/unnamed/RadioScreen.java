/*
 * A client screen for a handheld radio that shows a three-digit frequency (000–999) as "NN.N",
 * edited one digit at a time. The digit selector cycles digitIndex through 0, 1 and 2 and loads
 * that digit via loadDigit. The tuning knob maps the mouse x position to a digit value and writes
 * it back through applyDigit. The power button toggles powered and the held radio's
 * CustomModelData. func_231164_f_ stores the frequency in the static savedFrequency, from which
 * the next RadioScreen starts, and sends a RadioPacket with powered and frequency to the server.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;

import de.drarivo.standard.util.ColorUtil;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.screen.EditBookScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RadioScreen extends Screen {


    //Static vars because they don't reset between escape and reopening the screen
    private static int savedFrequency = 0;

    /**
     * Each call builds a fresh screen. Only the frequency carries over, through savedFrequency,
     * while powered comes from the caller.
     */
    public static void openRadio(boolean powered) {
        Minecraft.func_71410_x().func_147108_a(new RadioScreen(powered));
    }

    /**
     * Opens an EditBookScreen for whatever item is in the given hand.
     */
    public static void openBookEditor(PlayerEntity playerIn, Hand handIn) {
        Minecraft.func_71410_x().func_147108_a(new EditBookScreen(playerIn, playerIn.func_184586_b(handIn), handIn));
    }


    //global statics
    private static final DateTimeFormatter timeFormatter = new DateTimeFormatterBuilder().appendValue(ChronoField.HOUR_OF_DAY, 2)
            .appendLiteral(":").appendValue(ChronoField.MINUTE_OF_HOUR, 2).toFormatter();


    //instance properties
    private boolean powered;
    /**
     * This is the position (0 to 2) in the zero-padded frequency string, where 0 is the leftmost
     * digit. It is never persisted, so every new screen starts editing position 0.
     */
    private int digitIndex;
    /**
     * This holds the value 0 to 9 at digitIndex. The knob writes it into frequency through
     * applyDigit, and the selector reloads it from frequency through loadDigit.
     */
    private int digit;
    private int frequency;

    /**
     * This is the top-left corner of the 100x300 radio texture. Subtracting half its width and
     * height from the centre point centres it.
     */
    private int originX;
    private int originY;

    /**
     * The value is read once per call to func_231160_c_, so it does not change while the screen
     * stays open.
     */
    private int batteryLevel;

    private final List<ClickArea> clickAreas = new ArrayList<>();

    /**
     * The constructor reads position 0 to match digitIndex, which starts at 0. For example, a
     * savedFrequency of 57 gives "057", so digit is 0.
     */
    protected RadioScreen(boolean powered) {
        super(new StringTextComponent("radioscreen"));
        this.frequency = savedFrequency;
        this.powered = powered;
        //Read first digit of the zero-padded frequency
        digit = Integer.parseInt(String.valueOf(String.format("%03d", frequency).toCharArray()[0]));
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Init & Open Screen
    //////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();

        //Initialize screen variables
        //////////////////////////////////////////////////////////////////////////////////////////////

        originX = this.field_230708_k_ / 2 - 50;
        // originX and originY must be set before any addClickArea call, because the click areas
        // store absolute positions computed from them.
        originY = this.field_230709_l_ / 2 - 150;

        batteryLevel = RadioVoiceChanger.getCoverPercent();

        //Click areas
        //////////////////////////////////////////////////////////////////////////////////////////////

        //on / off button
        addClickArea(19, 102, 10, 7, () -> {
            // The new powered state goes to the server only when func_231164_f_ sends the
            // RadioPacket.
            powered = !powered;

            //update the held radio's CustomModelData
            PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            // The off hand is used whenever the main-hand item is not ModItems.RADIO.
            Hand activeHand = player.func_184586_b(Hand.MAIN_HAND).func_77973_b() == ModItems.RADIO ? Hand.MAIN_HAND : Hand.OFF_HAND;
            // If neither hand holds ModItems.RADIO, the tag is still written to the off-hand
            // stack.
            player.func_184586_b(activeHand).func_196082_o().func_74768_a("CustomModelData", powered ? 1 : 0);
            // The on and off toggles play two different sounds, both at pitch 2.0.
            playSound(powered ? SoundEvents.field_206938_K : SoundEvents.field_206940_M, 2.0f);
        }, null);

        //selects the next frequency digit to edit
        addClickArea(73, 188, 20, 20, () -> {
            // The index wraps 0→1→2→0. loadDigit must follow the change; otherwise the old digit
            // value would be written into the new position by the next applyDigit, including the
            // one in func_231164_f_.
            digitIndex = digitIndex == 2 ? 0 : digitIndex + 1;
            loadDigit();
            playSound(SoundEvents.field_187909_gi, 0.5f);
        }, null);

        // The knob is 60 pixels wide, which is 10 digits at 6 pixels each. It is registered
        // directly and is not added to clickAreas.
        this.func_230481_d_(new TuningKnob(this, originX + 8, originY + 191));
    }


    //////////////////////////////////////////////////////////////////////////////////////////////
    // Rendering
    //////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // The base call runs first, so all the radio parts below are drawn over it.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        //Render textures and contents
        //////////////////////////////////////////////////////////////////////////////////////////////

        //Display background, lit when powered
        bindTexture("radio_parts");
        // The display background is drawn before the base radio texture, which is then layered
        // over it. The lit variant starts 53 pixels further down in radio_parts.
        func_238474_b_(matrixStack, originX + 6, originY + 124, 0, powered ? 53 : 0, 86, 53);

        //Base radio texture
        bindTexture("radio");
        // The whole 100x300 image is drawn at the origin.
        func_238463_a_(matrixStack, originX, originY, 0, 0, 100, 300, 100, 300);

        // The knob moves 6 pixels per digit, the same scale that TuningKnob uses to read the
        // mouse. Digit 9 puts it at x offset 62, so its 6-pixel width ends at 68, the right edge
        // of the knob area (8 + 60). The selector and power button pick their sprite row from
        // digitIndex and powered.
        bindTexture("radio_parts");
        //Tuning knob moved to digit
        //knob 6x14px
        func_238474_b_(matrixStack, originX + 8 + digit * 6, originY + 191, 100, 0, 6, 14);
        //digit selector 20x20px
        func_238474_b_(matrixStack, originX + 73, originY + 188, 128, digitIndex * 20, 20, 20);
        //power button 10x7px
        func_238474_b_(matrixStack, originX + 19, originY + 102, 200, powered ? 7 : 0, 10, 7);
        // The marker sits at x offset 25, 37 or 53 for index 0, 1 or 2. The extra 4 pixels at
        // index 2 reach the third digit, which formattedFrequency prints after the decimal point.
        if (powered){
            //Marker over the selected digit 14x18px
            func_238474_b_(matrixStack, originX + 25 + digitIndex * 12 + (digitIndex == 2 ? 4 : 0), originY + 147, 210, 0, 14, 18);

            //Current dynamically generated values on display

            //Frequency Number
            matrixStack.func_227860_a_();
            // The translate and scale sit between func_227860_a_ and func_227865_b_, so the double
            // size applies only to the frequency text and not to the time and battery lines below.
            matrixStack.func_227861_a_((originX + 6) + 21, (originY + 134) + 15, 0);
            matrixStack.func_227862_a_(2.0f, 2.0f, 0);
            field_230712_o_.func_238421_b_(matrixStack, formattedFrequency(), 0, 0, ColorUtil.rgb(10, 10, 10));
            matrixStack.func_227865_b_();

            //Current time value
            field_230712_o_.func_238421_b_(matrixStack, LocalDateTime.now().format(timeFormatter), originX + 12, originY + 128, ColorUtil.rgb(80, 80, 80));

            //Battery level value
            field_230712_o_.func_238421_b_(matrixStack, this.batteryLevel + "%", originX + 65, originY + 128, ColorUtil.rgb(80, 80, 80));
        }

    }

    /**
     * The name becomes pizzamod:textures/screens/<name>.png. A new ResourceLocation is built on
     * every call.
     */
    private void bindTexture(String texture) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("pizzamod:textures/screens/" + texture + ".png"));
    }


    //////////////////////////////////////////////////////////////////////////////////////////////
    // Events
    //////////////////////////////////////////////////////////////////////////////////////////////

    private void addClickArea(int x, int y, int width, int height, Runnable clickAction, Runnable dragAction) {
        // x and y are offsets from the radio origin. Each area is both registered through
        // func_230481_d_ and kept in clickAreas.
        this.clickAreas.add(this.func_230481_d_(new ClickArea(this, originX + x, originY + y, width, height, clickAction, dragAction)));
    }

    private void playSound(SoundEvent soundEvent, float pitch)
    {
        // The sound plays at the local player's position in SoundCategory.MASTER at volume 1.
        Minecraft.func_71410_x().field_71441_e.func_184133_a(Minecraft.func_71410_x().field_71439_g,
                                   Minecraft.func_71410_x().field_71439_g.func_233580_cy_(),
                    soundEvent, SoundCategory.MASTER, 1.0F, pitch);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Update frequency functions
    //////////////////////////////////////////////////////////////////////////////////////////////

    //writes the selected digit into the frequency and returns the new frequency
    private int applyDigit() {
        // For example, frequency 57, digitIndex 2 and digit 3 turn "057" into "053", which parses
        // to 53. Because the string is padded to three characters, every index from 0 to 2 is
        // valid.
        char[] frequencyDigits = String.format("%03d", this.frequency).toCharArray();
        frequencyDigits[digitIndex] = (char) ('0' + digit);
        this.frequency = Integer.parseInt(new String(frequencyDigits));
        return this.frequency;
    }

    private int loadDigit() {
        String frequencyString = String.format("%03d", this.frequency);
        // For example, frequency 507 with digitIndex 1 reads '0', so digit becomes 0.
        this.digit = Integer.parseInt(String.valueOf(frequencyString.toCharArray()[digitIndex]));
        return digit;
    }

    private String formattedFrequency() {
        String frequencyString = String.format("%03d", this.frequency);
        // For example, 57 pads to "057" and is shown as "05.7".
        return frequencyString.substring(0, 2) + "." + frequencyString.substring(2);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Lifecycle
    //////////////////////////////////////////////////////////////////////////////////////////////

    //Do not pause game
    @Override
    public boolean func_231177_au__() {
        return false;
    }

    //Close on pressing the inventory key
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        //Close GUI if the key bind for it is pressed
        InputMappings.Input key = InputMappings.func_197954_a(keyCode, scanCode);
        // The key code and scan code are turned into an input and matched against the
        // field_151445_Q binding, so the screen follows whatever key that binding currently uses.
        if (Minecraft.func_71410_x().field_71474_y.field_151445_Q.isActiveAndMatches(key)) {
            this.func_231175_as__();
            return true;
        }

        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public void func_231164_f_() {
        // This writes the current digit at digitIndex before saving, so the stored and sent
        // frequency match what the display showed.
        applyDigit(); //apply edited digit

        //save editor frequency
        savedFrequency = this.frequency;

        // The powered flag is set locally through GarageTypeHelper and also sent with the
        // frequency in the RadioPacket.
        GarageTypeHelper.setPowered(powered);
        PizzaMod.CHANNEL.sendToServer(new RadioPacket(powered, frequency));

        // Closing plays the same sound as the digit selector, but at pitch 0.0.
        playSound(SoundEvents.field_187909_gi, 0.0f);
        super.func_231164_f_();
    }


    //////////////////////////////////////////////////////////////////////////////////////////////
    // Click Area Implementation
    //////////////////////////////////////////////////////////////////////////////////////////////

    @OnlyIn(Dist.CLIENT)
    private static class ClickArea implements IGuiEventListener {
        /**
         * A rectangle in absolute screen coordinates. Both edges are inclusive, so a 10-pixel-wide
         * area accepts 11 pixel columns.
         */
        protected final RadioScreen screen;
        protected int x, y, width, height;
        protected final Runnable clickAction;
        protected final Runnable dragAction;

        private ClickArea(RadioScreen screen, int x, int y, int width, int height, Runnable clickAction, Runnable dragAction) {
            this.screen = screen;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.clickAction = clickAction;
            this.dragAction = dragAction;
        }

        @Override
        public boolean func_231044_a_(double mouseX, double mouseY, int button) {
            // A click inside the area returns true even when clickAction is null, so the event
            // counts as handled either way.
            if (mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height) {
                if (this.clickAction != null)
                    this.clickAction.run();

                return true;
            }
            return false;
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class TuningKnob extends ClickArea {
        public TuningKnob(RadioScreen screen, int x, int y) {
            // The knob passes null for both actions and instead overrides the click and drag
            // handlers to set the digit directly.
            super(screen, x, y, 60, 14, null, null);
        }

        private boolean setDigitFromMouse(double mouseX, double mouseY) {
            if (mouseX >= this.x && mouseX <= this.x + this.width && mouseY >= this.y && mouseY <= this.y + this.height) {
                int prevDigit = this.screen.digit;
                // The mouse position inside the knob maps to a digit. For example, 20 pixels in
                // gives 3.33, which becomes 3. At the inclusive right edge, 60 / 6 = 10, so the
                // clamp to 9 is needed.
                this.screen.digit = (int) MathHelper.func_151237_a((mouseX - this.x) / 6d, 0, 9); // 6px per digit
                // Frequency is written and the sound plays only when the digit actually changes,
                // so moving within one 6-pixel cell stays silent.
                if (prevDigit != this.screen.digit) {
                    this.screen.applyDigit();
                    this.screen.playSound(SoundEvents.field_219716_mi, 2f);
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean func_231044_a_(double mouseX, double mouseY, int button) {
            return setDigitFromMouse(mouseX, mouseY);
        }

        @Override
        public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
            // Dragging takes the same path as clicking, so sweeping across the knob steps through
            // the digits, applying each change as it goes.
            return setDigitFromMouse(mouseX, mouseY);
        }
    }
}
