// Stand-in for MPAndroidChart's BarEntry (library not served): a bar value, or stacked values whose sum is y.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {
    private float[] mYVals;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float y, Drawable icon, Object data) {
        super(x, y, icon, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        setStack(vals);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        setStack(vals);
    }

    private void setStack(float[] vals) {
        mYVals = vals;
        mNegativeSum = 0f;
        mPositiveSum = 0f;
        if (vals == null) return;
        for (float f : vals) {
            if (f <= 0f) mNegativeSum += Math.abs(f);
            else mPositiveSum += f;
        }
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float f : vals) s += f;
        return s;
    }

    @Override
    public BarEntry copy() {
        BarEntry copied = new BarEntry(getX(), getY(), getData());
        copied.setVals(mYVals);
        return copied;
    }

    public float[] getYVals() { return mYVals; }

    public void setVals(float[] vals) {
        setY(sum(vals));
        setStack(vals);
    }

    public boolean isStacked() { return mYVals != null; }
    public float getNegativeSum() { return mNegativeSum; }
    public float getPositiveSum() { return mPositiveSum; }
}
