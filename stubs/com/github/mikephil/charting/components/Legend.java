// Stand-in for MPAndroidChart's Legend (library not served): legend layout settings and (custom or computed) entries.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private LegendEntry[] mEntries = new LegendEntry[0];
    private LegendEntry[] mExtraEntries;
    private boolean mIsLegendCustom;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private boolean mDrawInside;
    private LegendForm mShape = LegendForm.SQUARE;
    private float mFormSize = 8f;
    private float mFormLineWidth = 3f;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;
    private float mFormToTextSpace = 5f;
    private float mStackSpace = 3f;
    private boolean mWordWrapEnabled;
    private float mMaxSizePercent = 0.95f;

    public Legend() {
        // These sizes and offsets are kept in dp, whereas the library converts each of them to
        // pixels in its constructor.
        mTextSize = 10f;
        mXOffset = 5f;
        mYOffset = 3f;
    }

    public Legend(LegendEntry[] entries) {
        this();
        if (entries == null) throw new IllegalArgumentException("entries array is NULL");
        mEntries = entries;
    }

    public void setEntries(List<LegendEntry> entries) { mEntries = entries.toArray(new LegendEntry[0]); }
    public LegendEntry[] getEntries() { return mEntries; }
    public LegendEntry[] getExtraEntries() { return mExtraEntries; }
    public void setExtra(List<LegendEntry> entries) { mExtraEntries = entries.toArray(new LegendEntry[0]); }
    public void setExtra(LegendEntry[] entries) { mExtraEntries = entries == null ? new LegendEntry[0] : entries; }

    public void setCustom(LegendEntry[] entries) {
        mEntries = entries;
        mIsLegendCustom = true;
    }

    public void setCustom(List<LegendEntry> entries) {
        setCustom(entries.toArray(new LegendEntry[0]));
    }

    public void resetCustom() { mIsLegendCustom = false; }
    public boolean isLegendCustom() { return mIsLegendCustom; }
    public List<LegendEntry> getEntryList() { return new ArrayList<>(Arrays.asList(mEntries)); }

    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { mHorizontalAlignment = value; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { mVerticalAlignment = value; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation value) { mOrientation = value; }
    public LegendDirection getDirection() { return mDirection; }
    public void setDirection(LegendDirection value) { mDirection = value; }
    public boolean isDrawInsideEnabled() { return mDrawInside; }
    public void setDrawInside(boolean value) { mDrawInside = value; }
    public LegendForm getForm() { return mShape; }
    public void setForm(LegendForm shape) { mShape = shape; }
    public float getFormSize() { return mFormSize; }
    public void setFormSize(float size) { mFormSize = size; }
    public float getFormLineWidth() { return mFormLineWidth; }
    public void setFormLineWidth(float size) { mFormLineWidth = size; }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
    public float getYEntrySpace() { return mYEntrySpace; }
    public void setYEntrySpace(float space) { mYEntrySpace = space; }
    public float getFormToTextSpace() { return mFormToTextSpace; }
    public void setFormToTextSpace(float space) { mFormToTextSpace = space; }
    public float getStackSpace() { return mStackSpace; }
    public void setStackSpace(float space) { mStackSpace = space; }
    public boolean isWordWrapEnabled() { return mWordWrapEnabled; }
    public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }
    public float getMaxSizePercent() { return mMaxSizePercent; }
    public void setMaxSizePercent(float maxSize) { mMaxSizePercent = maxSize; }
}
