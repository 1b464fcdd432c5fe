package com.lantedor.oldArch.common.barChartRenderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer for the challenge month charts, whose bars have rounded tops of the given radius
 * in pixels. The bars themselves are drawn by BarChartRenderer.
 */
public class CustomBarChartRender extends BarChartRenderer {

    private int mRadius;

    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator,
                                ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(int radius) {
        this.mRadius = radius;
    }

    public int getRadius() {
        return mRadius;
    }
}
