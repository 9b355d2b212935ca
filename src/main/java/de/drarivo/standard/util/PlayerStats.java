package de.drarivo.standard.util;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.PlayerEntity;
import unnamed.PlayerVariablesHandler;

/**
 * A player's thirst and alcohol, kept in the player variables. Thirst works like hunger: actions add
 * exhaustion, and each full point of it takes one point of drink saturation, else of drink.
 */
public class PlayerStats {

    /** Below this alcohol level (per mille) a player counts as sober; the camera turns smooth from it too. */
    private static final float DRUNK_LEVEL = 0.4F;
    /** Alcohol broken down per tick: 0.15 per mille per in-game hour (1000 ticks). */
    private static final float ALCOHOL_DECAY = 0.00015F;

    private static final Map<PlayerEntity, Float> exhaustion = new WeakHashMap<>();

    public static void addThirst(PlayerEntity player, float amount) {
        exhaustion.merge(player, amount, Float::sum);
    }

    /**
     * Turns the exhaustion into lost drink and tells the client when the drink changed.
     */
    public static void updateThirst(PlayerEntity player) {
        float left = exhaustion.getOrDefault(player, 0F);
        if (left < 1) return;
        exhaustion.put(player, left - 1);
        PlayerVariablesHandler.PlayerVariables variables = variables(player);
        if (variables.drinkSaturation > 0) variables.drinkSaturation = Math.max(0, variables.drinkSaturation - 1);
        else variables.drink = Math.max(0, variables.drink - 1);
        variables.syncToClient(player);
    }

    /**
     * Breaks the alcohol down and tells the client at each hundredth.
     */
    public static void updateAlcohol(PlayerEntity player) {
        PlayerVariablesHandler.PlayerVariables variables = variables(player);
        if (variables.alcoholLevel <= 0) return;
        int shown = Math.round(variables.alcoholLevel * 100);
        variables.alcoholLevel = Math.max(0, variables.alcoholLevel - ALCOHOL_DECAY);
        if (Math.round(variables.alcoholLevel * 100) != shown) variables.syncToClient(player);
    }

    public static boolean isDrunk(PlayerEntity player) {
        return getAlcoholLevel(player) >= DRUNK_LEVEL;
    }

    public static float getAlcoholLevel(PlayerEntity player) {
        return variables(player).alcoholLevel;
    }

    /**
     * The drink level, 0 to 20.
     */
    public static double getThirst(PlayerEntity player) {
        return variables(player).drink;
    }

    private static PlayerVariablesHandler.PlayerVariables variables(PlayerEntity player) {
        return player.getCapability(PlayerVariablesHandler.playerVariablesCapability, null).orElse(new PlayerVariablesHandler.PlayerVariables());
    }
}
