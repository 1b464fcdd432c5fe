// Stand-in for TouchImageView (library not served): a plain AppCompatImageView that keeps a zoom factor; no pinch handling.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private float currentZoom = 1f;
    private float maxZoom = 3f;
    private float minZoom = 1f;

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public void setZoom(float scale) {
        currentZoom = Math.max(minZoom, Math.min(maxZoom, scale));
        // Scales the whole view in this stub, unlike TouchImageView, which zooms the image through
        // its image matrix inside unchanged view bounds.
        setScaleX(currentZoom);
        setScaleY(currentZoom);
    }

    public void resetZoom() {
        setZoom(1f);
    }

    public boolean isZoomed() {
        return currentZoom != 1f;
    }

    public void setMaxZoom(float max) {
        maxZoom = max;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(float min) {
        minZoom = min;
    }
}
