// Stand-in for MPAndroidChart's ScatterData (library not served).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import java.util.List;

public class ScatterData extends BarLineScatterCandleBubbleData<IScatterDataSet> {
    public ScatterData() {
        super();
    }

    public ScatterData(IScatterDataSet... dataSets) {
        super(dataSets);
    }

    public ScatterData(List<IScatterDataSet> dataSets) {
        super(dataSets);
    }

    public float getGreatestShapeSize() {
        float max = 0f;
        for (IScatterDataSet set : mDataSets) max = Math.max(max, set.getScatterShapeSize());
        return max;
    }
}
