// Stand-in for MPAndroidChart's ILineDataSet (library not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    com.github.mikephil.charting.data.LineDataSet.Mode getMode();
}
