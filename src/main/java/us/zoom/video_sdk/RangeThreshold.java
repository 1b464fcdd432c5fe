/*
 * Concrete BaseRangeThreshold that stores lower and upper bounds, defaulting to 0 and 5, and sets
 * threshold and done directly on the inherited fields.
 */
package us.zoom.video_sdk;

public final class RangeThreshold extends BaseRangeThreshold {
    public static final int DEFAULT_LOW = 0;
    public static final int DEFAULT_UP = 5;

    public RangeThreshold() {
        this(DEFAULT_LOW, DEFAULT_UP);
    }

    public RangeThreshold(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public void markDone() {
        this.done = true;
    }
}
