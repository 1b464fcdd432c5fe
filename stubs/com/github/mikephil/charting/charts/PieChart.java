// Stand-in for MPAndroidChart's PieChart (library not served): a plain view holding pie data, hole/label settings and slice angles; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends PieRadarChartBase<PieData> {
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mDrawSlicesUnderHole;
    private boolean mUsePercentValues;
    private boolean mDrawRoundedSlices;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private float mMaxAngle = 360f;
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Computes each slice's angle from its share of the total. */
    @Override
    public void notifyDataSetChanged() {
        // Only the slice angles are rebuilt here. The library's version also recomputes min/max,
        // the legend and the chart offsets, and applies any minimum slice angle.
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        float sum = mData == null ? 0f : mData.getYValueSum();
        float acc = 0f;
        for (int i = 0; i < count; i++) {
            float v = Math.abs(set.getEntryForIndex(i).getY());
            mDrawAngles[i] = sum == 0f ? 0f : v / sum * mMaxAngle;
            acc += mDrawAngles[i];
            mAbsoluteAngles[i] = acc;
        }
    }

    public float[] getDrawAngles() { return mDrawAngles; }
    public float[] getAbsoluteAngles() { return mAbsoluteAngles; }

    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public boolean isDrawSlicesUnderHoleEnabled() { return mDrawSlicesUnderHole; }
    public void setDrawSlicesUnderHole(boolean enabled) { mDrawSlicesUnderHole = enabled; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public boolean isDrawRoundedSlicesEnabled() { return mDrawRoundedSlices; }
    public void setDrawRoundedSlices(boolean enabled) { mDrawRoundedSlices = enabled; }
    public CharSequence getCenterText() { return mCenterText; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public boolean isDrawCenterTextEnabled() { return mDrawCenterText; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public void setCenterTextColor(int color) { mCenterTextColor = color; }
    public int getCenterTextColor() { return mCenterTextColor; }
    /**
     * Stored as given, whereas the library converts this size from dp to pixels.
     */
    public void setCenterTextSize(float size) { mCenterTextSize = size; }
    public float getCenterTextSize() { return mCenterTextSize; }
    public float getHoleRadius() { return mHoleRadiusPercent; }
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }
    public float getTransparentCircleRadius() { return mTransparentCircleRadiusPercent; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadiusPercent = percent; }
    public int getHoleColor() { return mHoleColor; }
    public void setHoleColor(int color) { mHoleColor = color; }
    public int getTransparentCircleColor() { return mTransparentCircleColor; }
    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }
    public int getTransparentCircleAlpha() { return mTransparentCircleAlpha; }
    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; }
    public boolean isDrawEntryLabelsEnabled() { return mDrawEntryLabels; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public int getEntryLabelColor() { return mEntryLabelColor; }
    public void setEntryLabelColor(int color) { mEntryLabelColor = color; }
    public float getEntryLabelTextSize() { return mEntryLabelTextSize; }
    /**
     * Stored as given, whereas the library converts this size from dp to pixels.
     */
    public void setEntryLabelTextSize(float size) { mEntryLabelTextSize = size; }
    public float getMaxAngle() { return mMaxAngle; }
    public void setMaxAngle(float maxAngle) { mMaxAngle = Math.max(90f, Math.min(360f, maxAngle)); }
}
