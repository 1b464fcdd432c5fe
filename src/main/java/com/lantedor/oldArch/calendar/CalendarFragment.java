/*
 * Shows a date-picker calendar and hands the chosen day back to the launching activity as a
 * result. The launching intent picks the mode: WEEK or MONTH restrict the range to today and
 * earlier, and any other value restricts it to today and later. The widget opens on the date
 * passed in EXTRA_DATE, or on today. One tap returns that day under EXTRA_DATE with RESULT_OK and
 * finishes the activity.
 */
package com.lantedor.oldArch.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantedor.R;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;
import java.util.TimeZone;

import org.threeten.bp.LocalDate;

public class CalendarFragment extends BaseFragment implements OnDateSelectedListener {

    public static final int EXTRA_REQUEST_CODE = 4;
    public static final String EXTRA_DATE = "com.lantedor.activity.calendar.date";
    public static final String EXTRA_HISTORY_ACTIVITIES = "com.lantedor.activity.calendar.EXTRA_HISTORY_ACTIVITIES";
    /**
     * Compared case-insensitively against the EXTRA_HISTORY_ACTIVITIES value, so a differently
     * cased string still matches.
     */
    public static final String WEEK = "com.lantedor.activity.calendar.WEEK";
    public static final String MONTH = "com.lantedor.activity.calendar.MONTH";

    private View mView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes the JVM-wide default time zone, which affects every later Date and Calendar
        // conversion in the process, not just this screen.
        TimeZone.setDefault(DateTimeUtils.getTimeZone());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_calendar, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MaterialCalendarView widget = (MaterialCalendarView) mView.findViewById(R.id.calendar);
        widget.setOnDateChangedListener(this);
        widget.getTopbarVisible();
        Intent intent = mActivity.getIntent();
        LocalDate currentDate = toThreeTen(DateTimeUtils.getCurrentLocalDate());
        String extra = intent.getStringExtra(EXTRA_HISTORY_ACTIVITIES);
        // In both history modes today is the last selectable day; MONTH also switches the grid to
        // month display.
        if(extra != null && extra.equalsIgnoreCase(WEEK)){
            widget.state().edit()
                    .setMaximumDate(currentDate)
                    .commit();
        }else if(extra != null && extra.equalsIgnoreCase(MONTH)){
            widget.state().edit()
                    .setMaximumDate(currentDate)
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
        }else{
            // Any other value, including a missing extra, makes today the earliest selectable day.
            widget.state().edit()
                    .setMinimumDate(currentDate)
                    .commit();
        }
        // The extra must be a java.util.Date if present, otherwise this cast throws.
        Date selectedDate = (Date) intent.getSerializableExtra(EXTRA_DATE);
        if(selectedDate != null){
            widget.setSelectedDate(toThreeTen(DateTimeUtils.convertDateToLocalDate(selectedDate)));
        }else{
            widget.setSelectedDate(currentDate);
        }
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        Intent intent = new Intent();
        // The tapped day is rebuilt from its year, month and day as a java.time date and then
        // converted to a Date for the caller.
        intent.putExtra(EXTRA_DATE, DateTimeUtils.convertLocalDateToDate(
                java.time.LocalDate.of(date.getYear(), date.getMonth(), date.getDay())));
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }


    /**
     * DateTimeUtils works in java.time while the calendar widget takes threetenbp dates.
     */
    private static LocalDate toThreeTen(java.time.LocalDate date) {
        // Copies year, month and day field by field, so no time zone is involved in the
        // conversion.
        return LocalDate.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }
}
