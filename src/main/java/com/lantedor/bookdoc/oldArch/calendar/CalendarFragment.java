/*
 * Works as a date-picker screen. onViewCreated reads the launching intent to limit the selectable
 * range and preselect a day. onDateSelected then returns the tapped day under EXTRA_DATE with
 * RESULT_OK and finishes the host activity. onCreate resets the process-wide default time zone
 * before the view is built.
 */
package com.lantedor.bookdoc.oldArch.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;
import java.util.TimeZone;

import org.threeten.bp.LocalDate;

public class CalendarFragment extends BaseFragment implements
		OnDateSelectedListener {
	/**
	 * Holds the inflated root, so onViewCreated depends on onCreateView having run first.
	 */
	private View mView;

	/**
	 * Used in both directions: as the incoming start Date and as the outgoing result Date.
	 */
	public static final String EXTRA_DATE = "com.lantedor.bookdoc.activity.calendar.date";
	public static final int EXTRA_REQUEST_CODE = 4;
	/**
	 * WEEK and MONTH are matched case-insensitively against the EXTRA_HISTORY_ACTIVITIES value.
	 */
	public static final String WEEK = "com.lantedor.bookdoc.activity.calendar.WEEK";
	public static final String MONTH = "com.lantedor.bookdoc.activity.calendar.MONTH";

	public final static String EXTRA_HISTORY_ACTIVITIES = "com.lantedor.bookdoc.activity.calendar.EXTRA_HISTORY_ACTIVITIES";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Changes the JVM default for every later Date and TimeZone use in the process, not only
		// this fragment.
		TimeZone.setDefault(DateTimeUtils.getTimeZone());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_calendar, container, false);
		return mView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		MaterialCalendarView calendar = (MaterialCalendarView) mView.findViewById(R.id.calendar);
		calendar.setOnDateChangedListener(this);
		calendar.getTopbarVisible();
			
		Intent intent = mActivity.getIntent();
		LocalDate currentDate = DateTimeUtils.getCurrentLocalDate();

		// History views only allow past dates; otherwise only future dates can be picked
		String type = intent.getStringExtra(EXTRA_HISTORY_ACTIVITIES);
		// Checking for null first means a missing extra falls through to the else branch instead
		// of throwing.
		if(type != null && type.equalsIgnoreCase(WEEK)) {
			calendar.state().edit()
            .setMaximumDate(currentDate)
            .commit();
		} else if(type != null && type.equalsIgnoreCase(MONTH)) {
			// Only MONTH also switches the widget to month mode; WEEK keeps its current mode.
			calendar.state().edit()
            .setMaximumDate(currentDate)
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit();
		} else {
			// For example, if today is the 10th, days before the 10th cannot be picked.
			calendar.state().edit()
            .setMinimumDate(currentDate)
            .commit();
		}

		// The extra must be a Date or absent; any other Serializable type fails this cast.
		Date startDate= (Date) intent.getSerializableExtra(EXTRA_DATE);
		if(startDate != null) {
			calendar.setSelectedDate(DateTimeUtils.convertDateToLocalDate(startDate));
		} else {
			// With no start date given, today is preselected.
			calendar.setSelectedDate(currentDate);
		}
	}

	/**
	 * The selected flag is not read, so the first callback returns that day and closes the screen.
	 */
	@Override
	public void onDateSelected(MaterialCalendarView widget, CalendarDay date,
			boolean selected) {
		Intent intent = new Intent();
		// Converts back to a Date, matching the type the caller passes in.
		intent.putExtra(EXTRA_DATE, DateTimeUtils.convertLocalDateToDate(date.getDate()));
		mActivity.setResult(Activity.RESULT_OK, intent);
		mActivity.finish();
	}

}
