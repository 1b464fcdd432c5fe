package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * A hotel near a clinic as the hotel partner feed lists it: where it is, its rating, the partner
 * it is booked through and the booking link.
 */
public class Hotel {
    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("rating")
    private float mRating;

    @SerializedName("latitude")
    private double mLatitude;

    @SerializedName("longitude")
    private double mLongitude;

    @SerializedName("partner")
    private Partner mPartner;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getUrl() {
        return mUrl;
    }

    public float getRating() {
        return mRating;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public Partner getPartner() {
        return mPartner;
    }
}
