package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.StringTextComponent;

/**
 * Shows the tester a drug test's result: each of the five substances, positive or negative.
 */
public class EffectBoxHandler {
    private static final String[] SUBSTANCES = {"Gras", "Lean", "MDMA", "Kokain", "Mushroom"};

    public static void applyEffects(boolean[] effects) {
        StringBuilder result = new StringBuilder("Drogentest:");
        for (int i = 0; i < effects.length; i++) {
            result.append(i == 0 ? " " : ", ").append(SUBSTANCES[i]).append(effects[i] ? " positiv" : " negativ");
        }
        Minecraft.func_71410_x().field_71439_g.func_146105_b(new StringTextComponent(result.toString()), false);
    }
}
