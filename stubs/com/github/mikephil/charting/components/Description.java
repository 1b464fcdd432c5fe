// Stand-in for MPAndroidChart's Description (library not served): the chart's description text.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MPPointF;

public class Description extends ComponentBase {
    private String text = "Description Label";
    private MPPointF mPosition;

    public Description() {
        // Kept in dp, whereas the library converts this 8 to pixels.
        mTextSize = 8f;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public MPPointF getPosition() { return mPosition; }
    public void setPosition(float x, float y) {
        if (mPosition == null) mPosition = new MPPointF(x, y);
        else { mPosition.x = x; mPosition.y = y; }
    }
}
