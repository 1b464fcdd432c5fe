/*
 * Wraps a SimpleHotel as a map clustering item, reading its fields once at construction. It places
 * the item at the latitude and longitude passed in, not at any position taken from the hotel.
 */
package com.lantedor.bookdoc.oldArch.doctor;

import com.lantedor.bookdoc.oldArch.common.model.SimpleHotel;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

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

    public HotelItem(double lat, double lng, SimpleHotel hotel) {
        // Clustering places the marker from this fixed position.
        mPosition = new LatLng(lat, lng);
        mTitle = hotel.getHotelName();

        // Math.round rounds half up to a whole star count, so 3.5 becomes 4 and 3.4 becomes 3.
        mStar = Math.round(hotel.getStar());
        mHotelUrl = hotel.getHotelUrl();
        mLocationId = hotel.getLocationId();
        mHotelId = hotel.getHotelId();
        mPartnerId = hotel.getPartnerId();
        mHotelName = hotel.getHotelName();
        mRatingUrl = hotel.getRatinglUrl();
        mMarkerType = hotel.getMarkerType();
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getStar() {
        return mStar;
    }

    public String getHotelUrl() { return mHotelUrl; }

    public int getLocationId() { return mLocationId; }

    public int getHotelId() { return mHotelId; }

    public int getPartnerId() { return mPartnerId; }

    public String getHotelName() { return mHotelName; }

    public String getMarkerType() { return mMarkerType; }

    public String getRatingUrl(){return mRatingUrl;}

}
