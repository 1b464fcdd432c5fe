// Stand-in for Skeleton-Bones' CornerRadii (library not served): four corner radii, as a float[8] path-radii array on demand.
package com.eudycontreras.boneslibrary.properties;

public class CornerRadii {
    private float topLeft;
    private float topRight;
    private float bottomRight;
    private float bottomLeft;

    public CornerRadii(float radii) {
        this(radii, radii, radii, radii);
    }

    public CornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public float getTopLeft() {
        return topLeft;
    }

    public float getTopRight() {
        return topRight;
    }

    public float getBottomRight() {
        return bottomRight;
    }

    public float getBottomLeft() {
        return bottomLeft;
    }

    public float[] toRadiiArray() {
        return new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }
}
