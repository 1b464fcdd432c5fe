/*
 * Holds the filters for a doctor search and turns them into the query string that searchDoctor
 * appends to its URL. Setters fill the fields, and toString() writes only the filters that are
 * set, treating ints of zero or less and null Integers as absent. It always writes the date and
 * the paging values. Whether the search uses coordinates or a chosen place depends on the doctor,
 * practice-location and location fields, which useLocation, useCurrentLocation,
 * getLocationForTracking and toString all read.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor;

import android.text.TextUtils;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.Location;
import com.lantedor.bookdoc.oldArch.common.model.PagingOptions;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;

import java.io.Serializable;

public class FindDoctorOptions extends PagingOptions implements Serializable {

    private static final String TAG = "FindDoctorOptions";

    private int mInsuranceId;
    private int mEmployerId;
    private int mSpecialtyId;
    private int mDoctorId;
    private int mLocationId;
    private int mServiceId;
    private int mSpecialInterestId;
    /**
     * Query date; when empty, toString() uses DateTimeUtils.formatOptionDate() instead.
     */
    private String mDate;
    /**
     * Coordinates sent only when no doctor or practice location is chosen, the current position is
     * in use and no country is set.
     */
    private double mLatitude;
    private double mLongitude;
    private int mPanelshipId;
    private String mKeyword;
    private String mKeywordType;
    /**
     * Chosen place; null stands for the current position, see setLocation.
     */
    private Location mLocation;
    /**
     * When true, toString() adds is_using_calendar=true.
     */
    private boolean mIsUsingCalendar = false;

    /**
     * Null means no country filter; when set it is sent in place of the coordinates.
     */
    private Integer countryId;
    private Integer stateId;
    private String specialtyName;
    /**
     * Sent as distance only when above zero.
     */
    private int range;
    private String panelType;

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public String getSpecialtyName() {
        return specialtyName;
    }

    public void setSpecialtyName(String specialtyName) {
        this.specialtyName = specialtyName;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getPanelType() {
        return panelType;
    }

    public void setPanelType(String panelType) {
        this.panelType = panelType;
    }

    public int getEmployerId() {
        return mEmployerId;
    }

    public void setEmployerId(int employerId) {
        this.mEmployerId = employerId;
    }

    public void setSpecialtyId(int specialtyId) {
        this.mSpecialtyId = specialtyId;
    }

    public int getInsuranceId() {
        return mInsuranceId;
    }

    public void setInsuranceId(int insuranceId) {
        this.mInsuranceId = insuranceId;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        // If this location is current then it should be null to process logic to get current position
        this.mLocation = (location == null || !location.isCurrent()) ? location : null;
    }

    public String getDate() {
        return mDate;
    }

    public void setUsingCalendar(boolean isUsingCalendar) {
        this.mIsUsingCalendar = isUsingCalendar;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public int getDoctorId() {
        return mDoctorId;
    }

    public void setDoctorId(int doctorId) {
        this.mDoctorId = doctorId;
    }

    public void setPracticeLocationId(int practiceLocationId) {
        this.mLocationId = practiceLocationId;
    }

    public void setSpecialInterestId(int specialInterestId) {
        this.mSpecialInterestId = specialInterestId;
    }

    public void setServiceId(int serviceId) {
        this.mServiceId = serviceId;
    }

    public void setPanelshipId(int panelshipId) {
        this.mPanelshipId = panelshipId;
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeywordType(String keywordType) {
        this.mKeywordType = keywordType;
    }

    /**
     * Clears keyword, type, doctor, service, special interest, practice location, specialty,
     * panelship, country and state. Date, employer, insurance, location, coordinates, range and
     * paging are kept.
     */
    public void resetSuggestion() {
        setKeyword(null);
        setKeywordType(null);
        setDoctorId(0);
        setServiceId(0);
        setSpecialInterestId(0);
        setPracticeLocationId(0);
        setSpecialtyId(0);
        setPanelshipId(0);
        setCountryId(null);
        setStateId(null);
    }

    /**
     * True only when both the doctor id and the practice location id are 0 or less, so the search
     * goes by place.
     */
    public boolean useLocation() {
        return mDoctorId <= 0 && mLocationId <= 0;
    }

    /**
     * Because setLocation stores a current location as null, this is normally true exactly when no
     * other place was chosen.
     */
    public boolean useCurrentLocation() {
        return mLocation == null || mLocation.isCurrent();
    }

    /**
     * With mLocation null the compared text is the location_current string. A keyword of two or
     * more characters that differs from that text gives true, while a null, one-character or
     * identical keyword gives false.
     */
    public boolean useLocationKeyword(String keyword) {
        String locationString = mLocation == null ? BookDocApp.getContext().getString(R.string.location_current)
                : mLocation.printAsReadableString(false);
        return keyword != null && keyword.length() >= 2 && !keyword.equals(locationString);
    }

    /**
     * For latitude 3.1 and longitude 101.6 on the current position this returns "3.1, 101.6". A
     * holder place gives its name, any other place gives its own coordinates, and null is returned
     * when a doctor or practice location is chosen.
     */
    public String getLocationForTracking() {
        if (useLocation()) {
            if (useCurrentLocation()) {
                return mLatitude + ", " + mLongitude;
            } else if (mLocation.isHolder()) {
                return mLocation.getName();
            } else {
                return mLocation.getLatitude() + ", " + mLocation.getLongitude();
            }
        }
        return null;
    }

    /**
     * Example: an empty date, employer 5, keyword "heart", no country, no doctor or practice
     * location, the current position at 3.1/101.6, page index 1 and 10 per page give
     * ?date=<default>&employer=5&keyword=heart&lat=3.1&long=101.6&pageindex=1&perpage=10.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("?date=");
        sb.append(TextUtils.isEmpty(mDate) ? DateTimeUtils.formatOptionDate(): mDate);
        if (mEmployerId > 0) {
            sb.append("&employer=").append(mEmployerId);
        }
        if (mSpecialtyId > 0) {
            sb.append("&specialty=").append(mSpecialtyId);
        }
        if (mDoctorId > 0) {
            sb.append("&doctor_id=").append(mDoctorId);
        }
        if (mLocationId > 0) {
            sb.append("&location_id=").append(mLocationId);
        }

        if (mServiceId > 0) {
            sb.append("&service_id=").append(mServiceId);
        }

        if (mSpecialInterestId > 0) {
            sb.append("&special_interest_id=").append(mSpecialInterestId);
        }

        if (mPanelshipId > 0) {
            sb.append("&panelship_id=").append(mPanelshipId);
        }

        if (!TextUtils.isEmpty(mKeyword)) {
            // The keyword is URL-encoded before it goes into the query.
            sb.append("&keyword=").append(Utils.encodeURLQuery(mKeyword));
        }

        if (!TextUtils.isEmpty(mKeywordType)) {
            sb.append("&type=").append(mKeywordType);
        }

        // A set country suppresses the coordinates even when the current position is in use.
        if (countryId != null) {
            sb.append("&country_id=").append(countryId);
        } else {
            // add current coordinates when no doctor/location is selected and the current position is used
            if (useLocation() && useCurrentLocation()) {
                sb.append("&lat=").append(mLatitude);
                sb.append("&long=").append(mLongitude);
            }
        }

        if (stateId != null) {
            sb.append("&state_id=").append(stateId);
        }

        if (range > 0) {
            sb.append("&distance=").append(range);
        }

        // Paging
        sb.append("&pageindex=").append(mPageIdx);
        sb.append("&perpage=").append(mSearchPerPage);

        if (mIsUsingCalendar) {
            sb.append("&is_using_calendar=true");
        }

        return sb.toString();
    }
}
