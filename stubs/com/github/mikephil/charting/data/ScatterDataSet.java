// Stand-in for MPAndroidChart's ScatterDataSet (library not served): scatter points with their shape and size.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import java.util.List;

public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    private float mShapeSize = 15f;
    private ScatterChart.ScatterShape mShape = ScatterChart.ScatterShape.SQUARE;
    private float mScatterShapeHoleRadius = 0f;
    private int mScatterShapeHoleColor = 0x00FFFFFF;

    public ScatterDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    @Override public float getScatterShapeSize() { return mShapeSize; }
    public void setScatterShapeSize(float size) { mShapeSize = size; }
    public ScatterChart.ScatterShape getScatterShape() { return mShape; }
    /**
     * Only stores the enum, while the library turns the shape into the renderer that draws it.
     */
    public void setScatterShape(ScatterChart.ScatterShape shape) { mShape = shape; }
    public float getScatterShapeHoleRadius() { return mScatterShapeHoleRadius; }
    public void setScatterShapeHoleRadius(float radius) { mScatterShapeHoleRadius = radius; }
    public int getScatterShapeHoleColor() { return mScatterShapeHoleColor; }
    public void setScatterShapeHoleColor(int color) { mScatterShapeHoleColor = color; }
}
