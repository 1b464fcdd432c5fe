/*
 * Wraps one hotel as a point for map marker clustering. The constructor copies the coordinates and
 * the SimpleHotel's values once, so later changes to that hotel object are not seen. The
 * ClusterItem methods expose the position and title, and plain getters expose the remaining hotel
 * data.
 */
package com.lantedor.oldArch.doctor;

import com.lantedor.oldArch.common.model.SimpleHotel;
import com.huawei.clustering.ClusterItem;
import com.huawei.hms.maps.model.LatLng;

public class HotelItem implements ClusterItem {

    private final LatLng mPosition;
    private final String mTitle;
    private int mStar;
    private String mHotelUrl;
    private int mLocationId;
    private int mHotelId;
    private int mPartnerId;
    private String mHotelName;
    private String mMarkerType;
    private String mRatingUrl;

    public HotelItem(double latitude, double longitude, SimpleHotel mHotel) {
        this.mPosition = new LatLng(latitude, longitude);
        // The title and mHotelName both come from getHotelName, so they hold the same value.
        this.mTitle = mHotel.getHotelName();
        // Math.round rounds half up to the nearest whole star: 3.5 becomes 4 and 3.4 becomes 3.
        this.mStar = Math.round(mHotel.getStar());
        this.mHotelUrl = mHotel.getHotelUrl();
        this.mLocationId = mHotel.getLocationId();
        this.mHotelId = mHotel.getHotelId();
        this.mPartnerId = mHotel.getPartnerId();
        this.mHotelName = mHotel.getHotelName();
        this.mRatingUrl = mHotel.getRatinglUrl();
        this.mMarkerType = mHotel.getMarkerType();
    }

    /**
     * Latitude and longitude below are read from this same LatLng, so all three stay consistent.
     */
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public double getLatitude() {
        return mPosition.latitude;
    }

    @Override
    public double getLongitude() {
        return mPosition.longitude;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        // No snippet is supplied, so callers always get null.
        return null;
    }

    public int getStar() {
        return mStar;
    }

    public String getHotelUrl() {
        return mHotelUrl;
    }

    public int getLocationId() {
        return mLocationId;
    }

    public int getHotelId() {
        return mHotelId;
    }

    public int getPartnerId() {
        return mPartnerId;
    }

    public String getHotelName() {
        return mHotelName;
    }

    public String getMarkerType() {
        return mMarkerType;
    }

    public String getRatingUrl() {
        return mRatingUrl;
    }
}
