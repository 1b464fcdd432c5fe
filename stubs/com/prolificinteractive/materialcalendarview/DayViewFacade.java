// Stand-in for material-calendarview's DayViewFacade (library not served): collects the decoration (background, spans, disabled) for a day.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DayViewFacade {
    private Drawable backgroundDrawable;
    private Drawable selectionDrawable;
    private final List<Object> spans = new ArrayList<>();
    private boolean daysDisabled;
    private boolean isDecorated;

    /**
     * A null drawable is stored here without complaint, while the library's DayViewFacade throws
     * IllegalArgumentException for null; setSelectionDrawable does the same.
     */
    public void setBackgroundDrawable(@NonNull Drawable drawable) {
        backgroundDrawable = drawable;
        isDecorated = true;
    }

    public void setSelectionDrawable(@NonNull Drawable drawable) {
        selectionDrawable = drawable;
        isDecorated = true;
    }

    public void addSpan(@NonNull Object span) {
        spans.add(span);
        isDecorated = true;
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
        isDecorated = true;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public Drawable getSelectionDrawable() {
        return selectionDrawable;
    }

    public List<Object> getSpans() {
        return Collections.unmodifiableList(spans);
    }

    public boolean areDaysDisabled() {
        return daysDisabled;
    }

    public boolean isDecorated() {
        return isDecorated;
    }
}
