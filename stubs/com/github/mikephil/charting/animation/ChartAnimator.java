// Stand-in for MPAndroidChart's ChartAnimator (library not served): animation phases, jumped straight to their end (nothing is drawn).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private int lastDurationX;
    private int lastDurationY;
    private Easing.EasingFunction lastEasing;

    /**
     * Jumps the phase straight to 1; MPAndroidChart animates it up from 0 over the duration.
     */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        lastDurationX = durationMillis;
        lastEasing = easing;
        mPhaseX = 1f;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        lastDurationY = durationMillis;
        lastEasing = easing;
        mPhaseY = 1f;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public int getLastDurationX() {
        return lastDurationX;
    }

    public int getLastDurationY() {
        return lastDurationY;
    }

    public Easing.EasingFunction getLastEasing() {
        return lastEasing;
    }
}
