// Stand-in for material-calendarview 2.x's CalendarDay (library not served): an immutable day over threetenbp LocalDate (month 1-12).
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;
import java.io.Serializable;
import org.threeten.bp.LocalDate;

public final class CalendarDay implements Serializable {
    private static final long serialVersionUID = 1L;

    @NonNull private final LocalDate date;

    private CalendarDay(@NonNull LocalDate date) {
        this.date = date;
    }

    @NonNull
    public static CalendarDay today() {
        return new CalendarDay(LocalDate.now());
    }

    @NonNull
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    @NonNull
    public LocalDate getDate() {
        return date;
    }

    public int getYear() {
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public boolean isBefore(@NonNull CalendarDay other) {
        return date.isBefore(other.date);
    }

    public boolean isAfter(@NonNull CalendarDay other) {
        return date.isAfter(other.date);
    }

    public boolean isInRange(CalendarDay minDate, CalendarDay maxDate) {
        return !(minDate != null && minDate.isAfter(this)) && !(maxDate != null && maxDate.isBefore(this));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + getYear() + "-" + getMonth() + "-" + getDay() + "}";
    }
}
