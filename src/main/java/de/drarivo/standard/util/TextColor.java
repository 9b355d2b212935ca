package de.drarivo.standard.util;

/**
 * A text colour of the textured screens, 0xRRGGBB.
 */
public class TextColor {
    private final int color;

    public TextColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
