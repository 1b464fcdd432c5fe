/*
 * Mutable integer rectangle stored as left, top, width and height, describing where something
 * renders. Right and bottom are always derived and never stored. It supports copying, translation,
 * scaling about a point and hit testing. Equality covers all four values, so areas can be compared
 * or used as hash keys.
 */
package us.zoom.video_sdk;

import java.util.Objects;

import androidx.annotation.NonNull;

public class RendererArea {
    public int left;
    public int top;
    public int width;
    public int height;

    public RendererArea() {
    }

    public RendererArea(int left, int top, int width, int height) {
        setBounds(left, top, width, height);
    }

    /**
     * Reads through the other area's getters; a null argument throws NullPointerException.
     */
    public void copyFrom(RendererArea other) {
        this.left = other.getLeft();
        this.top = other.getTop();
        this.width = other.getWidth();
        this.height = other.getHeight();
    }

    public void setBounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Builds a new area with the same four values instead of calling Object.clone.
     */
    @Override
    public RendererArea clone() {
        return new RendererArea(this.left, this.top, this.width, this.height);
    }

    /**
     * Exclusive edge: left 10 with width 5 gives right 15, and contains treats x = 15 as outside.
     */
    public int getRight() {
        return this.left + this.width;
    }

    public int getBottom() {
        return this.top + this.height;
    }

    /**
     * Returns a new area and leaves this one unchanged; for example, translated(2, 3, -4, 0) on
     * (10, 20, 100, 50) gives (12, 23, 96, 50).
     */
    public RendererArea translated(int dx, int dy, int dw, int dh) {
        RendererArea rendererCropRegion =
                new RendererArea(
                        this.left + dx,
                        this.top + dy,
                        this.width + dw,
                        this.height + dh);

        return rendererCropRegion;
    }

    /**
     * Scales the size by scale while keeping the pivot at the same relative place, after first
     * clamping the pivot into the area.
     */
    public RendererArea scaledAbout(double scale, float px, float py) {

        int left = this.getLeft();
        int top = this.getTop();
        int right = this.getRight();
        final int bottom = this.getBottom();

        // A pivot outside the area is pulled onto the nearest edge, so a pivot left of left acts
        // as left.
        if (px <= left) {
            px = left;
        } else if (px >= right) {
            px = right;
        }
        if (py <= top) {
            py = top;
        } else if (py >= bottom) {
            py = bottom;
        }

        // Example: area (0, 0, 100, 100), scale 2, pivot (50, 50) gives v = (2 - 1) * 50 = 50, so
        // left and top become -50 and the size becomes 200 by 200, leaving 50,50 at the centre.
        double v = px - left;
        v = (scale - 1) * v;
        // The int cast truncates toward zero, so fractional offsets are dropped rather than
        // rounded.
        final int l = (int) (left - v);
        v = (scale - 1) * (py - top);
        final int t = (int) (top - v);
        final int w = (int) (this.getWidth() * scale);
        final int h = (int) (this.getHeight() * scale);

        return new RendererArea(l, t, w, h);
    }

    /**
     * True only when all four values are zero; a zero-width area at a nonzero position is not
     * empty here, although contains finds no point in it.
     */
    public boolean isEmpty() {
        return this.width == 0 && this.height == 0 && this.left == 0 && this.top == 0;
    }

    public void clear() {
        this.width = 0;
        this.height = 0;
        this.left = 0;
        this.top = 0;
    }

    public boolean contains(int x, int y) {
        final int left = this.left;
        final int right = left + width;
        final int top = this.top;
        final int bottom = top + height;
        // Half-open test: the left and top edges count as inside and the right and bottom edges as
        // outside, and an area whose width or height is zero or less contains no point.
        return left < right && top < bottom && x >= left && x < right && y >= top && y < bottom;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmRendererArea{" +
                "mLeft=" + left +
                ", mTop=" + top +
                ", mWidth=" + width +
                ", mHeight=" + height +
                '}';
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a plain RendererArea.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RendererArea that = (RendererArea) o;
        return left == that.left &&
                top == that.top &&
                width == that.width &&
                height == that.height;
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, so equal areas get equal hashes.
        return Objects.hash(left, top, width, height);
    }
}
