/*
 * Gson model of one opening-hours row: a day key, open and close time strings, an appointment-only
 * flag and a location id. Rows sort by where their day key sits in a fixed list. Display text is
 * built from app string resources through the application context.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import android.content.Context;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OperatingHour implements Serializable, Comparable<OperatingHour> {
    /**
     * Sort order for compareTo. A key missing from this list, such as "dinner_break", gets index
     * -1 and sorts before "mon".
     */
    private static final List<String> DAYS_OF_WEEK = Collections.unmodifiableList(
            Arrays.asList("mon", "tue", "wed","thu","fri","sat","sun","ph", "lunch_break"));

    // public holiday
    private static final String DAY_PH = "ph";
    private static final String DAY_LUNCH_BREAK = "lunch_break";
    private static final String DAY_DINNER_BREAK = "dinner_break";

    @SerializedName("day_of_week")
    private String mDayOfWeek;

    @SerializedName("open_time")
    private String mOpenTime;

    @SerializedName("close_time")
    private String mCloseTime;

    @SerializedName("by_appointment_only")
    private boolean mByAppointmentOnly;

    @SerializedName("practice_location_id")
    private int mLocationId;

    public boolean isLunchBreak(){

        return mDayOfWeek.equalsIgnoreCase(DAY_LUNCH_BREAK);
    }

    public boolean isDinNerBreak(){

        return mDayOfWeek.equalsIgnoreCase(DAY_DINNER_BREAK);
    }




    public boolean isByAppointmentOnly() {
        return mByAppointmentOnly;
    }

    public String getDayOfWeek() {
        return mDayOfWeek;
    }
    public String getDayOfWeek(boolean isFormat) {
        if(!isFormat) return mDayOfWeek;
        Context context = BookDocApp.getContext();
        // Looks up a string resource named "txt_tab_hour_" plus the raw key. getIdentifier returns
        // 0 when no such resource exists, and then the upper-cased key is used, such as "MON:";
        // both branches end with a colon.
        int identifier = context.getResources().getIdentifier("txt_tab_hour_"+mDayOfWeek, "string", context.getPackageName());
        if(identifier>0){
            return context.getString(identifier)+":";
        }
        return mDayOfWeek.toUpperCase()+":";
    }

    public String getOperatingTime() {
        // The appointment-only flag overrides the times for every row except a lunch break, so a
        // dinner break with the flag set still shows the appointment-only text.
        if (mByAppointmentOnly && !isLunchBreak()) {
            return BookDocApp.getContext().getString(R.string.txt_tab_hour_by_apt_only);
        }

        // With no open time, break rows return null and any other row returns the not-available
        // text.
        if (mOpenTime == null) {
            if(isLunchBreak()|| isDinNerBreak()) return null ;
            Context context = BookDocApp.getContext();
            return context.getString(R.string.txt_tab_hour_not_available);
        }

        return formatHour(mOpenTime) + " - " + formatHour(mCloseTime);
    }

    @Override
    public int compareTo(OperatingHour hour) {
        // Subtracts list indexes: "mon" (0) against "wed" (2) gives -2, so Monday sorts first.
        return DAYS_OF_WEEK.indexOf(mDayOfWeek) - DAYS_OF_WEEK.indexOf(hour.getDayOfWeek());
    }

    /**
     * Convert time to 12 hours format, in lower case.
     * @param hrs Time to convert.
     * @return Time in 12 hours format.
     */
    private String formatHour(String hrs) {
        return DateTimeUtils.convertTo12(hrs).toLowerCase();
    }
}
