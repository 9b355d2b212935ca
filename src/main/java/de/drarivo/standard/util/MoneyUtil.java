package de.drarivo.standard.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import unnamed.ActivityLogger;
import unnamed.ChargeSource;
import unnamed.EconomyCapability;

/**
 * A player's money, kept in whole euros in the economy capability; amounts are rounded to the nearest euro.
 */
public class MoneyUtil {

    public static int getBalance(ServerPlayerEntity player) {
        return data(player).balance;
    }

    public static boolean hasBalance(ServerPlayerEntity player, double amount) {
        return getBalance(player) >= Math.round(amount);
    }

    public static void subtractBalance(ServerPlayerEntity player, double amount) {
        data(player).balance -= Math.round(amount);
    }

    /**
     * Takes the amount only when the balance covers it.
     */
    public static boolean withdraw(ServerPlayerEntity player, double amount) {
        if (!hasBalance(player, amount)) return false;
        subtractBalance(player, amount);
        return true;
    }

    /**
     * The player pays a fee to a company, which keeps it.
     */
    public static void payCompany(ServerPlayerEntity player, ChargeSource company, double amount, String reason) {
        subtractBalance(player, amount);
        company.balance += Math.round(amount);
        ActivityLogger.INSTANCE.logCompanyAction(player.func_145748_c_().getString() + " hat " + Math.round(amount) + "€ an " + company + " gezahlt: " + reason);
    }

    private static EconomyCapability.EconomyData data(ServerPlayerEntity player) {
        return player.getCapability(EconomyCapability.ECONOMY).orElse(new EconomyCapability.EconomyData());
    }
}
