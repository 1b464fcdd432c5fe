/*
 * Target of Gson deserialization for a JSON object keyed by partner name, where "Swiss Garden",
 * "GTower Hotel", "Berjaya", "Agoda" and "Airbnb" each map to a Hotel, and "metadata" maps to
 * HotelPartnerMetadata.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class HighRatingHotel {
    @SerializedName("Swiss Garden")
    private Hotel mSwissGarden;

    @SerializedName("GTower Hotel")
    private Hotel mGtowerHotel;

    @SerializedName("Berjaya")
    private Hotel mBerjaya;

    @SerializedName("Agoda")
    private Hotel mAgoda;

    @SerializedName("Airbnb")
    private Hotel mAirbnb;

    /**
     * If a key is absent from the JSON, its field stays null, so the getter for it returns null.
     */
    @SerializedName("metadata")
    private HotelPartnerMetadata mHotelPartnerMetadata;

    public Hotel getSwissGarden() {
        return mSwissGarden;
    }

    public Hotel getGtowerHotel() {
        return mGtowerHotel;
    }

    public Hotel getBerjaya() {
        return mBerjaya;
    }

    public Hotel getAirbnb() {
        return mAirbnb;
    }

    public HotelPartnerMetadata getHotelPartnerMetadata() {
        return mHotelPartnerMetadata;
    }
}
