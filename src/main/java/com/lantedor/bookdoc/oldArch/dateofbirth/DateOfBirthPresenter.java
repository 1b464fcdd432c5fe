/*
 * Validates a date of birth given as three strings and tells the view which fields failed. Checks
 * run in three stages, and the method returns at the first stage that fails: empty or non-digit
 * text, then an impossible calendar date, then an age check through DateTimeUtils.
 */
package com.lantedor.bookdoc.oldArch.dateofbirth;

import android.text.TextUtils;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateOfBirthPresenter extends BasePresenter{

  private static final int YEAR_MIN_VALUE = 1900;
  private DateOfBirthView mView;

  public DateOfBirthPresenter(DateOfBirthView view) {
    super(view);
    mView = view;
  }

  /**
   * Returns true when the date of birth is invalid and an error has been shown.
   */
  public boolean validateDateOfBirth(DateOfBirthOptions dobOptions, int ageRestriction) {
    // valid is never reassigned, so every error path returns true and only a date that passes all
    // stages reaches return false.
    boolean valid = true;
    boolean yearError = false;
    boolean monthError = false;
    boolean dayError = false;

    // Validate date of birth
    if (TextUtils.isEmpty(dobOptions.getYear()) || !TextUtils.isDigitsOnly(dobOptions.getYear())) {
      yearError = true;
    }

    if (TextUtils.isEmpty(dobOptions.getMonth()) || !TextUtils.isDigitsOnly(dobOptions.getMonth())) {
      monthError = true;
    }

    if (TextUtils.isEmpty(dobOptions.getDay()) || !TextUtils.isDigitsOnly(dobOptions.getDay())) {
      dayError = true;
    }

    // All three fields are checked before reporting, so every bad field is flagged together.
    if (yearError || monthError || dayError) {
      mView.showDateOfBirthError(
          R.string.err_date_empty, yearError, monthError, dayError);
      return valid;
    }

    // isDigitsOnly has ruled out signs and other characters, but a digit string beyond int range
    // still makes parseInt throw NumberFormatException.
    int year = Integer.parseInt(dobOptions.getYear());
    int month = Integer.parseInt(dobOptions.getMonth());
    int adjustMonth = month - 1;
    int day = Integer.parseInt(dobOptions.getDay());

    // If date is invalid showed the error below date of birth
    Calendar gcCalendar = new GregorianCalendar(year, adjustMonth, 1);
    yearError = year < YEAR_MIN_VALUE;
    monthError = adjustMonth < gcCalendar.getActualMinimum(Calendar.MONTH)
        || adjustMonth > gcCalendar.getActualMaximum(Calendar.MONTH);
    dayError = day < gcCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        || day > gcCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

    if (yearError || monthError || dayError) { // date invalid
      mView.showDateOfBirthError(
          R.string.err_date_invalid, yearError, monthError, dayError);
      return valid;
    }

    // Check to be able to create an account with this date or not
    gcCalendar.set(Calendar.DATE, day);
    long unixTime = gcCalendar.getTimeInMillis() / 1000;
    // The age error is shown when DateTimeUtils.isDateLeft is true for the timestamp in seconds,
    // or when getAge for the date is below ageRestriction.
    if (DateTimeUtils.isDateLeft(unixTime)
        || DateTimeUtils.getAge(gcCalendar.getTime()) < ageRestriction) {
      mView.showAgeError();
      return valid;
    }

    return false;
  }

}
