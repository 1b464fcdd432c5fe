/*
 * Checks a date of birth typed as separate year, month and day strings, and reports only the first
 * stage that fails to the view. The first stage requires non-empty, digits-only text, the second
 * checks calendar ranges, and the third checks that the date is not rejected by
 * DateTimeUtils.isDateLeft and meets a minimum age. Each failing stage calls a different view
 * error method and stops.
 */
package com.lantedor.oldArch.dateofbirth;

import android.text.TextUtils;

import com.lantedor.R;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.utils.DateTimeUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateOfBirthPresenter extends BasePresenter {

    private static final int YEAR_MIN_VALUE = 1900;

    private DateOfBirthView mView;

    public DateOfBirthPresenter(DateOfBirthView view) {
        super(view);
        this.mView = view;
    }

    /**
     * Returns true when an error was shown and false when the date passes, so callers go on only
     * on false. A minus sign fails isDigitsOnly, so negative numbers stop at the first stage.
     */
    public boolean validateDateOfBirth(DateOfBirthOptions options, int minAge) {
        boolean yearNotValid = TextUtils.isEmpty(options.getYear()) || !TextUtils.isDigitsOnly(options.getYear());
        boolean monthNotValid = TextUtils.isEmpty(options.getMonth()) || !TextUtils.isDigitsOnly(options.getMonth());
        boolean dayNotValid = TextUtils.isEmpty(options.getDay()) || !TextUtils.isDigitsOnly(options.getDay());

        if (yearNotValid || monthNotValid || dayNotValid) {
            mView.showDateOfBirthError(R.string.err_date_empty, yearNotValid, monthNotValid, dayNotValid);
            return true;
        }

        int year = Integer.parseInt(options.getYear());
        // Calendar months run from 0, so an entered "1" becomes 0 for January.
        int month = Integer.parseInt(options.getMonth()) - 1;
        int day = Integer.parseInt(options.getDay());

        // Built on day 1 so the calendar holds the entered year and month before the day is
        // checked against that month's length.
        Calendar calendar = new GregorianCalendar(year, month, 1);

        yearNotValid = year < YEAR_MIN_VALUE;
        // The maximum month is 11, so an entered "13" (12 here) fails. An entered "0" becomes -1
        // and fails the lower bound.
        monthNotValid = month < 0 || month > calendar.getActualMaximum(Calendar.MONTH);
        // The limit comes from the month's length, so 29 for month "2" passes in 2024 and fails in
        // 2023, and 31 for month "4" fails.
        dayNotValid = day < 1 || day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        if (yearNotValid || monthNotValid || dayNotValid) {
            mView.showDateOfBirthError(R.string.err_date_invalid, yearNotValid, monthNotValid, dayNotValid);
            return true;
        }
        // The day is set only after it is known to fit the month.
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Milliseconds are divided by 1000 because isDateLeft is given seconds.
        if (DateTimeUtils.isDateLeft(calendar.getTimeInMillis() / 1000) || DateTimeUtils.getAge(calendar.getTime()) < minAge) {
            mView.showAgeError();
            return true;
        }

        return false;
    }
}
