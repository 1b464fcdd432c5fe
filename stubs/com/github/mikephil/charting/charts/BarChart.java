// Stand-in for MPAndroidChart's BarChart (library not served): a plain view holding bar data and settings; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    protected boolean mHighlightFullBarEnabled;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Bars are centred on their x, so the x range is widened by half a bar width each side. */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // MPAndroidChart widens the x range this way only when fit bars is on. This stub widens it
        // whatever setFitBars was given.
        if (mData != null && mData.getEntryCount() > 0) {
            float half = mData.getBarWidth() / 2f;
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        }
    }

    @Override public BarData getBarData() { return mData; }
    @Override public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    @Override public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    @Override public boolean isHighlightFullBarEnabled() { return mHighlightFullBarEnabled; }
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }
    public void setFitBars(boolean enabled) { mFitBars = enabled; }
    public boolean isFitBarsEnabled() { return mFitBars; }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) throw new RuntimeException("You need to set data for the chart before grouping bars.");
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }
}
