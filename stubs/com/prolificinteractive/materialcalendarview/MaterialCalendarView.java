// Stand-in for material-calendarview 2.x's MaterialCalendarView (library not served): a plain View keeping the shown month, selection, range and decorators; draws no grid.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import org.threeten.bp.LocalDate;

/**
 * This View lays out and draws nothing, so invalidate and requestLayout change nothing on screen
 * and taps never reach a day; the library draws a paged grid of day cells that select on tap.
 */
public class MaterialCalendarView extends View {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;
    public static final int SELECTION_MODE_RANGE = 3;

    private State state = new State(new StateBuilder());
    private CalendarDay currentDate = CalendarDay.today();
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private int selectionMode = SELECTION_MODE_SINGLE;
    private boolean topbarVisible = true;
    private boolean pagingEnabled = true;
    private int tileHeight = -1;
    private TitleFormatter titleFormatter;
    @Nullable private OnDateSelectedListener onDateSelectedListener;
    @Nullable private OnMonthChangedListener onMonthChangedListener;

    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- state (range and display mode) ----

    public State state() {
        return state;
    }

    public StateBuilder newState() {
        return new StateBuilder();
    }

    public CalendarDay getMinimumDate() {
        return state.minDate;
    }

    public CalendarDay getMaximumDate() {
        return state.maxDate;
    }

    public CalendarMode getCalendarMode() {
        return state.calendarMode;
    }

    // ---- selection ----

    public int getSelectionMode() {
        return selectionMode;
    }

    /**
     * Switching to SELECTION_MODE_RANGE keeps the current selection, and an unknown mode is stored
     * as given; the library clears the selection when entering range mode and treats an unknown
     * mode as none.
     */
    public void setSelectionMode(int mode) {
        int old = selectionMode;
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) {
            selectedDates.clear();
        } else if (mode == SELECTION_MODE_SINGLE && old != SELECTION_MODE_SINGLE && selectedDates.size() > 1) {
            CalendarDay last = selectedDates.get(selectedDates.size() - 1);
            selectedDates.clear();
            selectedDates.add(last);
        }
        invalidate();
    }

    /** Selects a day programmatically (listeners are not called, as for the library's setter). */
    public void setSelectedDate(@Nullable CalendarDay date) {
        selectedDates.clear();
        if (date != null && selectionMode != SELECTION_MODE_NONE) {
            selectedDates.add(date);
            setCurrentDate(date);
        }
        invalidate();
    }

    public void setSelectedDate(@Nullable LocalDate date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public void setDateSelected(@Nullable CalendarDay day, boolean selected) {
        if (day == null) return;
        if (selected) {
            if (selectionMode == SELECTION_MODE_NONE) return;
            if (selectionMode == SELECTION_MODE_SINGLE) selectedDates.clear();
            if (!selectedDates.contains(day)) selectedDates.add(day);
        } else {
            selectedDates.remove(day);
        }
        invalidate();
    }

    @Nullable
    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(selectedDates.size() - 1);
    }

    @NonNull
    public List<CalendarDay> getSelectedDates() {
        return Collections.unmodifiableList(new ArrayList<>(selectedDates));
    }

    public void clearSelection() {
        selectedDates.clear();
        invalidate();
    }

    /**
     * What a tap on a day cell does: days outside the range (or when selection is off) are
     * ignored; otherwise the selection is toggled and OnDateSelectedListener is told.
     */
    public void onDateClicked(@NonNull CalendarDay day) {
        if (selectionMode == SELECTION_MODE_NONE || !day.isInRange(state.minDate, state.maxDate)) return;
        boolean nowSelected = selectionMode == SELECTION_MODE_SINGLE || !selectedDates.contains(day);
        setDateSelected(day, nowSelected);
        if (onDateSelectedListener != null) onDateSelectedListener.onDateSelected(this, day, nowSelected);
    }

    public void setOnDateChangedListener(@Nullable OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(@Nullable OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    // ---- shown month ----

    public CalendarDay getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(@Nullable CalendarDay day) {
        if (day == null) return;
        boolean monthChanged = currentDate.getYear() != day.getYear() || currentDate.getMonth() != day.getMonth();
        currentDate = day;
        invalidate();
        if (monthChanged && onMonthChangedListener != null) onMonthChangedListener.onMonthChanged(this, day);
    }

    public void setCurrentDate(@Nullable LocalDate date) {
        setCurrentDate(CalendarDay.from(date));
    }

    public void goToPrevious() {
        // This moves back a month even past the minimum date, because only pagingEnabled is
        // checked; the library stops at the first page of its range.
        if (pagingEnabled) setCurrentDate(CalendarDay.from(currentDate.getDate().minusMonths(1).withDayOfMonth(1)));
    }

    public void goToNext() {
        // This moves ahead a month even past the maximum date; the library stops at the last page
        // of its range.
        if (pagingEnabled) setCurrentDate(CalendarDay.from(currentDate.getDate().plusMonths(1).withDayOfMonth(1)));
    }

    public CharSequence getTitle() {
        if (titleFormatter != null) return titleFormatter.format(currentDate);
        return currentDate.getDate().getMonth().getDisplayName(org.threeten.bp.format.TextStyle.FULL, java.util.Locale.getDefault())
                + " " + currentDate.getYear();
    }

    public void setTitleFormatter(@Nullable TitleFormatter formatter) {
        titleFormatter = formatter;
        invalidate();
    }

    // ---- decorators ----

    public void addDecorator(@Nullable DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        invalidate();
    }

    public void addDecorators(@NonNull Collection<? extends DayViewDecorator> list) {
        decorators.addAll(list);
        invalidate();
    }

    public void addDecorators(DayViewDecorator... list) {
        Collections.addAll(decorators, list);
        invalidate();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        invalidate();
    }

    public void removeDecorators() {
        decorators.clear();
        invalidate();
    }

    public void invalidateDecorators() {
        invalidate();
    }

    /** The decoration the decorators give [day], applied in the order they were added. */
    @NonNull
    public DayViewFacade decorationFor(@NonNull CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator d : decorators) {
            if (d.shouldDecorate(day)) d.decorate(facade);
        }
        return facade;
    }

    // ---- appearance ----

    public boolean getTopbarVisible() {
        return topbarVisible;
    }

    public void setTopbarVisible(boolean visible) {
        topbarVisible = visible;
        invalidate();
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public int getTileHeight() {
        return tileHeight;
    }

    public void setTileHeight(int height) {
        tileHeight = height;
        requestLayout();
    }

    public void setTileHeightDp(int dp) {
        setTileHeight((int) (dp * getResources().getDisplayMetrics().density + 0.5f));
    }

    // ---- state classes ----

    public class State {
        private final CalendarMode calendarMode;
        private final CalendarDay minDate;
        private final CalendarDay maxDate;

        State(StateBuilder builder) {
            calendarMode = builder.calendarMode;
            minDate = builder.minDate;
            maxDate = builder.maxDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private CalendarMode calendarMode = CalendarMode.MONTHS;
        private CalendarDay minDate;
        private CalendarDay maxDate;

        public StateBuilder() {}

        private StateBuilder(State state) {
            calendarMode = state.calendarMode;
            minDate = state.minDate;
            maxDate = state.maxDate;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(@Nullable CalendarDay day) {
            minDate = day;
            return this;
        }

        public StateBuilder setMinimumDate(@Nullable LocalDate date) {
            return setMinimumDate(CalendarDay.from(date));
        }

        public StateBuilder setMaximumDate(@Nullable CalendarDay day) {
            maxDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(@Nullable LocalDate date) {
            return setMaximumDate(CalendarDay.from(date));
        }

        public void commit() {
            state = new State(this);
            // Selected days that fell outside the new range are dropped.
            List<CalendarDay> kept = new ArrayList<>();
            for (CalendarDay d : selectedDates) {
                if (d.isInRange(minDate, maxDate)) kept.add(d);
            }
            selectedDates.clear();
            selectedDates.addAll(kept);
            invalidate();
        }
    }
}
