/*
 * Holds the filters for a doctor search and turns them into a URL query string in toString.
 * Integer IDs of zero or below mean unset and are left out of the query, while the nullable
 * country and state IDs are sent only when they are non-null. Location works in two layers:
 * setLocation stores null for the current location, so the lat/long fields carry it, and
 * useLocation and useCurrentLocation then decide whether the query and tracking use coordinates, a
 * place or nothing. resetSuggestion clears only the fields that a chosen suggestion sets.
 */
package com.lantedor.newArch.features.finddoctor;

import android.text.TextUtils;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.model.PagingOptions;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.Utils;

import java.io.Serializable;

public class FindDoctorOptions extends PagingOptions implements Serializable {
    private static final String TAG = "FindDoctorOptions";
    private int mSpecialtyId;
    private int mEmployerId;
    private String specialtyName;
    private int mInsuranceId;
    private Location mLocation;
    private String mDate;
    private boolean mIsUsingCalendar = false;
    private double mLongitude;
    private double mLatitude;
    private int mDoctorId;
    private int mLocationId;
    private int mSpecialInterestId;
    private int mServiceId;
    private int mPanelshipId;
    private int range;
    private String mKeyword;
    private String mKeywordType;
    private String panelType;
    /**
     * These are boxed so that null can mean not chosen; a non-null countryId replaces the lat/long
     * pair in the query.
     */
    private Integer countryId, stateId;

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
        mEmployerId = employerId;
    }

    public void setSpecialtyId(int specialtyId) {
        mSpecialtyId = specialtyId;
    }

    public int getSpecialtyId() {
        return mSpecialtyId;
    }

    public int getInsuranceId() {
        return mInsuranceId;
    }

    public void setInsuranceId(int insuranceId) {
        mInsuranceId = insuranceId;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        // The current location is not stored; the lat/long fields are used for it instead
        if (location != null && location.isCurrent()) {
            mLocation = null;
        } else {
            mLocation = location;
        }
    }

    public String getDate() {
        return mDate;
    }

    /**
     * Marks whether the date was picked from the calendar rather than from the list of time slots.
     *
     * @param isUsing whether the calendar widget is used
     */
    public void setUsingCalendar(boolean isUsing) {
        mIsUsingCalendar = isUsing;
    }

    public boolean isUsingCalendar() {
        return mIsUsingCalendar;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public int getDoctorId() {
        return mDoctorId;
    }

    public void setDoctorId(int doctorId) {
        mDoctorId = doctorId;
    }

    public void setPracticeLocationId(int practiceLocationId) {
        mLocationId = practiceLocationId;
    }

    public int getPracticeLocationId() {
        return mLocationId;
    }

    public void setSpecialInterestId(int specialInterestId) {
        mSpecialInterestId = specialInterestId;
    }

    public int getSpecialInterestId() {
        return mSpecialInterestId;
    }

    public void setServiceId(int serviceId) {
        mServiceId = serviceId;
    }

    public int getServiceId() {
        return mServiceId;
    }

    public void setPanelshipId(int panelshipId) {
        mPanelshipId = panelshipId;
    }

    public int getPanelshipId() {
        return mPanelshipId;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeywordType(String keywordType) {
        mKeywordType = keywordType;
    }

    public String getKeywordType() {
        return mKeywordType;
    }

    /**
     * Clears the keyword, keyword type, doctor, service, special interest, practice location and
     * specialty. It keeps employer, insurance, panelship, location, coordinates, date, range,
     * country, state and paging.
     */
    public void resetSuggestion() {
        setKeyword(null);
        setKeywordType(null);
        setDoctorId(0);
        setServiceId(0);
        setSpecialInterestId(0);
        setPracticeLocationId(0);
        setSpecialtyId(0);
        setSpecialtyName(null);
    }

    /**
     * True only when neither a doctor nor a practice location is picked: doctorId 0 with
     * locationId 0 gives true, while doctorId 12 gives false.
     */
    public boolean useLocation() {
        return mDoctorId <= 0 && mLocationId <= 0;
    }

    /**
     * A null mLocation counts as the current location, which matches setLocation storing null for
     * a current location.
     */
    public boolean useCurrentLocation() {
        return null == mLocation || mLocation.isCurrent();
    }

    /**
     * Compares the keyword with the label shown for the location, or with the current-location
     * string resource when no location is stored. A null keyword, a one-letter keyword such as
     * "a", or a keyword equal to that label returns false.
     */
    public boolean useLocationKeyword(String keyword) {
        String location = mLocation == null ? BookDocApp.getContext().getString(R.string.location_current) : mLocation.printAsReadableString(false);

        return null != keyword && keyword.length() >= 2 && !keyword.equals(location);
    }

    /**
     * Returns null when useLocation is false. Otherwise it returns the stored coordinates for the
     * current location, the name for a holder location, or the location's own coordinates.
     * mLocation cannot be null in the last two branches because useCurrentLocation returned false.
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
     * The result always starts with "?date=", and an empty or null date falls back to
     * DateTimeUtils.formatOptionDate(). It ends with the paging values, followed by the calendar
     * flag when that is set.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("?date=").append(TextUtils.isEmpty(mDate) ? DateTimeUtils.formatOptionDate() : mDate);

        if (mEmployerId > 0) {
            builder.append("&employer=").append(mEmployerId);
        }

        if (mSpecialtyId > 0) {
            builder.append("&specialty=").append(mSpecialtyId);
        }
        if (mDoctorId > 0) {
            builder.append("&doctor_id=").append(mDoctorId);
        }
        if (mLocationId > 0) {
            builder.append("&location_id=").append(mLocationId);
        }
        if (mServiceId > 0) {
            builder.append("&service_id=").append(mServiceId);
        }
        if (mSpecialInterestId > 0) {
            builder.append("&special_interest_id=").append(mSpecialInterestId);
        }
        if (mPanelshipId > 0) {
            builder.append("&panelship_id=").append(mPanelshipId);
        }
        // The free-text keyword is sent only when neither a specialty nor a doctor is chosen, and
        // it is URL-encoded through Utils.encodeURLQuery.
        if (mSpecialtyId <= 0 && mDoctorId <= 0 && !TextUtils.isEmpty(mKeyword) ) {
            builder.append("&keyword=").append(Utils.encodeURLQuery(mKeyword));
        }

        if (!TextUtils.isEmpty(mKeywordType)) {
            builder.append("&type=").append(mKeywordType);
        }

        // countryId wins over coordinates. With countryId null, doctor and location IDs 0 and no
        // stored location, latitude 1.5 and longitude 2.5 give "&lat=1.5&long=2.5"; setting
        // countryId 7 gives "&country_id=7" instead.
        if (countryId != null) {
            builder.append("&country_id=").append(countryId);
        } else if (useLocation() && useCurrentLocation()) {
            builder.append("&lat=").append(mLatitude).append("&long=").append(mLongitude);
        }

        if (stateId != null) {
            builder.append("&state_id=").append(stateId);
        }

        // A range of 0 or below leaves the distance filter out.
        if (range > 0) {
            builder.append("&distance=").append(range);
        }

        // mPageIdx and mSearchPerPage are inherited from PagingOptions and are always sent.
        builder.append("&pageindex=").append(mPageIdx).append("&perpage=").append(mSearchPerPage);
        if (mIsUsingCalendar) {
            builder.append("&is_using_calendar=true");
        }

        return builder.toString();
    }

}
