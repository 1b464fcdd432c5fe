package com.lantedor.oldArch.dateofbirth;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Date of birth kept as the three parts the user typed (year, month, day), each as text.
 */
public class DateOfBirthOptions implements Serializable {
    private String mYear;
    private String mMonth;
    private String mDay;

    public String getYear() {
        return mYear;
    }

    public void setYear(String year) {
        mYear = year;
    }

    public String getMonth() {
        return mMonth;
    }

    public void setMonth(String month) {
        mMonth = month;
    }

    public String getDay() {
        return mDay;
    }

    public void setDay(String day) {
        mDay = day;
    }

    /**
     * Joins the parts as "year-month-day"; a missing part shows as "null", which callers check
     * for.
     */
    public String getDateOfBirth() {
        return mYear + "-" + mMonth + "-" + mDay;
    }

    /**
     * Splits a "yyyy-MM-dd" date into its parts; an empty or malformed date leaves them unchanged.
     */
    public void setDateOfBirth(String dateOfBirth) {
        if (TextUtils.isEmpty(dateOfBirth)) {
            return;
        }
        String[] parts = dateOfBirth.split("-");
        if (parts.length == 3) {
            mYear = parts[0];
            mMonth = parts[1];
            mDay = parts[2];
        }
    }
}
