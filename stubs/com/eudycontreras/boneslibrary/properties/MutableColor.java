// Stand-in for Skeleton-Bones' MutableColor (library not served): an ARGB colour holder.
package com.eudycontreras.boneslibrary.properties;

import android.graphics.Color;

public class MutableColor {
    private int alpha;
    private int red;
    private int green;
    private int blue;

    public MutableColor(int alpha, int red, int green, int blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static MutableColor fromColor(int color) {
        return new MutableColor(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
    }

    public int toColor() {
        return Color.argb(alpha, red, green, blue);
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableColor && ((MutableColor) o).toColor() == toColor();
    }

    @Override
    public int hashCode() {
        return toColor();
    }
}
