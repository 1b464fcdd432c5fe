// Stand-in for material-calendarview's CalendarMode (library not served): month or week paging.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS(6),
    WEEKS(1);

    public final int visibleWeeksCount;

    CalendarMode(int visibleWeeksCount) {
        this.visibleWeeksCount = visibleWeeksCount;
    }
}
