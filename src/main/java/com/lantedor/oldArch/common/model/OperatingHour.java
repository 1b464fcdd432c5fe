package com.lantedor.oldArch.common.model;

import android.content.Context;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Doctor operating hours
 */
public class OperatingHour implements Serializable, Comparable<OperatingHour> {

    /**
     * Keys the server uses in day_of_week for rows that are not real weekdays.
     */
    private static final String DAY_LUNCH_BREAK = "lunch_break";
    private static final String DAY_DINNER_BREAK = "dinner_break";
    private static final String DAY_PH = "ph";
    /**
     * Defines the sort order; values not in the list, such as "dinner_break", get index -1 and
     * sort first.
     */
    private static final List<String> DAYS_OF_WEEK =
            List.of("mon", "tue", "wed", "thu", "fri", "sat", "sun", DAY_PH, DAY_LUNCH_BREAK);

    @SerializedName("practice_location_id")
    private int mLocationId;

    @SerializedName("day_of_week")
    private String mDayOfWeek;

    @SerializedName("open_time")
    private String mOpenTime;

    @SerializedName("close_time")
    private String mCloseTime;

    @SerializedName("by_appointment_only")
    private boolean mByAppointmentOnly;

    /**
     * @return true if this object belongs to a separate lunch break.
     */
    public boolean isLunchBreak() {
        // Throws if day_of_week was absent and left null.
        return mDayOfWeek.equalsIgnoreCase(DAY_LUNCH_BREAK);
    }

    /**
     * @return true if this object belongs to a separate dinner break.
     */
    public boolean isDinnerBreak() {
        return mDayOfWeek.equalsIgnoreCase(DAY_DINNER_BREAK);
    }

    public boolean isByAppointmentOnly() {
        return mByAppointmentOnly;
    }

    /**
     * @return day of week as received.
     */
    public String getDayOfWeek() {
        return mDayOfWeek;
    }

    /**
     * @return string identical to {@link #getDayOfWeek()}, but formatted, if specified by a flag.
     */
    public String getDayOfWeek(boolean formatted) {
        if (!formatted) {
            return mDayOfWeek;
        }
        Context ctx = BookDocApp.getContext();
        // Looks up a string resource by name, e.g. "mon" maps to txt_tab_hour_mon; the result is 0
        // when no such resource exists.
        int txtId = ctx.getResources().getIdentifier("txt_tab_hour_" + mDayOfWeek, "string", ctx.getPackageName());
        if (txtId > 0) {
            return ctx.getString(txtId) + ":";
        }
        return mDayOfWeek.toUpperCase() + ":"; // Fallback when no localized string exists
    }

    /**
     * @return open and close hours in 12-hour format separated by " - ", or a status text.
     */
    public String getOperatingTime() {
        // The by-appointment text wins over hours except for lunch breaks, which still show their
        // times.
        if (mByAppointmentOnly && !isLunchBreak()) {
            return BookDocApp.getContext().getString(R.string.txt_tab_hour_by_apt_only);
        }
        if (mOpenTime == null) {
            if (isLunchBreak() || isDinnerBreak()) {
                // Null for breaks without times lets callers hide the row instead of showing a
                // placeholder.
                return null;
            }
            return BookDocApp.getContext().getString(R.string.txt_tab_hour_not_available);
        }

        // A null close time is still passed to the formatter.
        return formatHour(mOpenTime) + " - " + formatHour(mCloseTime);
    }

    @Override
    public int compareTo(OperatingHour another) {
        // Subtracting indexes cannot overflow because both lie between -1 and 8.
        return DAYS_OF_WEEK.indexOf(mDayOfWeek) - DAYS_OF_WEEK.indexOf(another.getDayOfWeek());
    }

    private String formatHour(String hourString) {
        return DateTimeUtils.convertTo12(hourString).toLowerCase();
    }

}
