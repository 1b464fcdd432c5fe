// Stand-in for MPAndroidChart's RadarDataSet (library not served): radar values with highlight-circle settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import java.util.List;

public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {
    private boolean mDrawHighlightCircleEnabled;

    public RadarDataSet(List<RadarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override public boolean isDrawHighlightCircleEnabled() { return mDrawHighlightCircleEnabled; }
    public void setDrawHighlightCircleEnabled(boolean enabled) { mDrawHighlightCircleEnabled = enabled; }
}
