// Stand-in for MPAndroidChart's AxisBase (library not served): an axis's range, labels, grid and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;
    public float[] mEntries = new float[0];
    public int mEntryCount;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mDrawLimitLineBehindData;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;
    protected float mSpaceMin;
    protected float mSpaceMax;

    /**
     * Returns null until a formatter is set, whereas the library then supplies a default
     * formatter. getFormattedLabel falls back to String.valueOf for that case.
     */
    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        return mAxisValueFormatter != null ? mAxisValueFormatter.getAxisLabel(mEntries[index], this) : String.valueOf(mEntries[index]);
    }

    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public float getGridLineWidth() { return mGridLineWidth; }
    public void setGridLineWidth(float width) { mGridLineWidth = width; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    public void setAxisLineWidth(float width) { mAxisLineWidth = width; }

    public int getLabelCount() { return mLabelCount; }
    public void setLabelCount(int count) { setLabelCount(count, false); }
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }
    public boolean isForceLabelsEnabled() { return mForceLabels; }

    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels; }
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }

    private android.graphics.DashPathEffect mGridDashPathEffect;
    private boolean mDrawGridLinesBehindData = true;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new android.graphics.DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }
    public void disableGridDashedLine() { mGridDashPathEffect = null; }
    public boolean isGridDashedLineEnabled() { return mGridDashPathEffect != null; }
    public android.graphics.DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }
    public void setDrawGridLinesBehindData(boolean enabled) { mDrawGridLinesBehindData = enabled; }
    public boolean isDrawGridLinesBehindDataEnabled() { return mDrawGridLinesBehindData; }

    public void addLimitLine(LimitLine l) { mLimitLines.add(l); }
    public void removeLimitLine(LimitLine l) { mLimitLines.remove(l); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }
    public void setDrawLimitLinesBehindData(boolean enabled) { mDrawLimitLineBehindData = enabled; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return mDrawLimitLineBehindData; }

    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }
    public void resetAxisMinimum() { mCustomAxisMin = false; }
    public void resetAxisMaximum() { mCustomAxisMax = false; }
    public boolean isAxisMinCustom() { return mCustomAxisMin; }
    public boolean isAxisMaxCustom() { return mCustomAxisMax; }
    public float getSpaceMin() { return mSpaceMin; }
    public void setSpaceMin(float space) { mSpaceMin = space; }
    public float getSpaceMax() { return mSpaceMax; }
    public void setSpaceMax(float space) { mSpaceMax = space; }

    /** Sets the range from the data unless a custom minimum/maximum was given, and computes label positions. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : (dataMin - mSpaceMin);
        float max = mCustomAxisMax ? mAxisMaximum : (dataMax + mSpaceMax);
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
        // Label positions are filled here, while the library leaves that to its axis renderer.
        computeEntries();
    }

    /**
     * The step is the range divided by the label count, raised to the granularity when that is
     * enabled. The library's renderer rounds the step to a round number and treats forced and
     * centered labels apart. Example: 0..12 with 6 labels gives step 2 and entries 0, 2, 4, 6, 8,
     * 10, 12.
     */
    private void computeEntries() {
        int count = mLabelCount;
        double range = Math.abs(mAxisMaximum - mAxisMinimum);
        if (count <= 0 || range <= 0 || Double.isInfinite(range)) {
            mEntries = new float[0];
            mEntryCount = 0;
            return;
        }
        double interval = range / count;
        if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
        double first = Math.ceil(mAxisMinimum / interval) * interval;
        double last = Math.floor(mAxisMaximum / interval) * interval;
        int n = 0;
        if (interval != 0) for (double f = first; f <= last + interval * 1e-6; f += interval) n++;
        mEntryCount = n;
        mEntries = new float[n];
        double f = first;
        for (int i = 0; i < n; i++, f += interval) mEntries[i] = (float) f;
    }
}
