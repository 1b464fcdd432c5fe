// Stand-in for the Zoom Video SDK (not served): base of RangeThreshold holding the bounds, threshold and done flag.
package us.zoom.video_sdk;

public abstract class BaseRangeThreshold {
    protected int lower;
    protected int upper;
    protected int threshold;
    protected boolean done;

    public abstract void setThreshold(int threshold);

    public abstract void markDone();

    public int getLower() { return lower; }
    public int getUpper() { return upper; }
    public int getThreshold() { return threshold; }
    public boolean isDone() { return done; }

    public boolean isInRange(int value) {
        return value >= lower && value <= upper;
    }
}
