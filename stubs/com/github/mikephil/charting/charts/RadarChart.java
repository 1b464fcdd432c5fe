// Stand-in for MPAndroidChart's RadarChart (library not served): a plain view holding radar data, its y axis and web settings; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private boolean mDrawWeb = true;
    private int mSkipWebLineCount;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void notifyDataSetChanged() {
        // Stops early when there are no entries, and otherwise sets only the two axis ranges. The
        // library also builds axis labels, the legend and the offsets here.
        if (mData == null || mData.getEntryCount() == 0) return;
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
        int max = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) max = Math.max(max, mData.getDataSetByIndex(i).getEntryCount());
        mXAxis.calculate(0, max);
    }

    public YAxis getYAxis() { return mYAxis; }
    /**
     * Gives 0 when there is no data or no entries, where the library simply divides 360 by the
     * largest set's entry count.
     */
    public float getSliceAngle() {
        int max = 0;
        if (mData != null) for (int i = 0; i < mData.getDataSetCount(); i++) max = Math.max(max, mData.getDataSetByIndex(i).getEntryCount());
        return max == 0 ? 0f : 360f / max;
    }
    public float getWebLineWidth() { return mWebLineWidth; }
    /**
     * Stored as given, whereas the library converts this width from dp to pixels.
     */
    public void setWebLineWidth(float width) { mWebLineWidth = width; }
    public float getWebLineWidthInner() { return mInnerWebLineWidth; }
    public void setWebLineWidthInner(float width) { mInnerWebLineWidth = width; }
    public int getWebColor() { return mWebColor; }
    public void setWebColor(int color) { mWebColor = color; }
    public int getWebColorInner() { return mWebColorInner; }
    public void setWebColorInner(int color) { mWebColorInner = color; }
    public int getWebAlpha() { return mWebAlpha; }
    public void setWebAlpha(int alpha) { mWebAlpha = alpha; }
    public void setDrawWeb(boolean enabled) { mDrawWeb = enabled; }
    public int getSkipWebLineCount() { return mSkipWebLineCount; }
    public void setSkipWebLineCount(int count) { mSkipWebLineCount = Math.max(0, count); }
}
