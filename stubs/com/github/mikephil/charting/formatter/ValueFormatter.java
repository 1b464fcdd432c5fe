// Stand-in for MPAndroidChart's ValueFormatter (library not served): turns values into label text (default: one decimal place).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarEntry;
import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private static final DecimalFormat ONE_DECIMAL = new DecimalFormat("###,###,##0.0");

    /**
     * Groups digits and keeps one decimal, so 1234.56 gives "1,234.6" in an English locale, while
     * the library's default returns String.valueOf(value).
     */
    public String getFormattedValue(float value) {
        return ONE_DECIMAL.format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    public String getBarStackedLabel(float value, BarEntry stackedEntry) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }

    public String getRadarLabel(RadarEntry radarEntry) {
        return getFormattedValue(radarEntry.getY());
    }
}
