package de.drarivo.standard.util;

/**
 * Colours as one int, 0xRRGGBB.
 */
public class ColorUtil {

    public static int rgb(int r, int g, int b) {
        return (r & 255) << 16 | (g & 255) << 8 | b & 255;
    }
}
