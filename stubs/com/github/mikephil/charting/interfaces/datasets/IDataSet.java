// Stand-in for MPAndroidChart's IDataSet (library not served): what charts and ChartData read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.List;

public interface IDataSet<T extends Entry> {
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    void calcMinMax();
    int getEntryCount();
    T getEntryForIndex(int index);
    T getEntryForXValue(float xValue, float closestToY);
    int getEntryIndex(T e);
    boolean addEntry(T e);
    boolean removeEntry(T e);
    void clear();
    String getLabel();
    void setLabel(String label);
    YAxis.AxisDependency getAxisDependency();
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter f);
    boolean needsFormatter();
    void setValueTextColor(int color);
    void setValueTextSize(float size);
    float getValueTextSize();
    int getValueTextColor();
    void setDrawValues(boolean enabled);
    boolean isDrawValuesEnabled();
    void setHighlightEnabled(boolean enabled);
    boolean isHighlightEnabled();
    void setVisible(boolean visible);
    boolean isVisible();
}
