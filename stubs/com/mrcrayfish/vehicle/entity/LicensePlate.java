// Stand-in for the vehicle mod (the server's fork): a plate number and its text, "PZ:" and the number; 0 is no plate.
package com.mrcrayfish.vehicle.entity;

public class LicensePlate {
    public static String get(int id) { return "PZ:" + id; }
    public static int get(String text) { String digits = text.replaceAll("\\D", ""); return digits.isEmpty() ? 0 : Integer.parseInt(digits); }
}
