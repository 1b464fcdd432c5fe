// Stand-in for Skeleton-Bones' shimmer properties (library not served): the shimmer's settings, held for the (non-drawing) skeleton.
package com.eudycontreras.boneslibrary.framework.shimmer;

import android.view.animation.Interpolator;
import com.eudycontreras.boneslibrary.properties.MutableColor;

public class ShimmerRayProperties {
    private MutableColor color;
    private int count = 1;
    private Interpolator interpolator;
    private boolean sharedInterpolator = true;
    private float speedMultiplier = 1f;
    private float thicknessRatio = 1f;
    private float tilt;

    public MutableColor getColor() {
        return color;
    }

    public void setColor(MutableColor color) {
        this.color = color;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public boolean getSharedInterpolator() {
        return sharedInterpolator;
    }

    public boolean isSharedInterpolator() {
        return sharedInterpolator;
    }

    public void setSharedInterpolator(boolean sharedInterpolator) {
        this.sharedInterpolator = sharedInterpolator;
    }

    public float getSpeedMultiplier() {
        return speedMultiplier;
    }

    public void setSpeedMultiplier(float speedMultiplier) {
        this.speedMultiplier = speedMultiplier;
    }

    public float getThicknessRatio() {
        return thicknessRatio;
    }

    public void setThicknessRatio(float thicknessRatio) {
        this.thicknessRatio = thicknessRatio;
    }

    public float getTilt() {
        return tilt;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
    }
}
