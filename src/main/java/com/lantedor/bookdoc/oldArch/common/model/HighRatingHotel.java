/*
 * Gson model that maps a JSON object keyed by partner names to Hotel entries, plus a "metadata"
 * object listing the partners. Each annotation value must match its JSON key exactly, spaces and
 * case included.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class HighRatingHotel {
    @SerializedName("Swiss Garden")
    private Hotel mSwissGarden;
    @SerializedName("GTower Hotel")
    private Hotel mGtowerHotel;
    @SerializedName("Berjaya")
    private Hotel mBerjaya;
    @SerializedName("Airbnb")
    private Hotel mAirbnb;
    @SerializedName("Agoda")
    private Hotel mAgoda;

    /**
     * Any key missing from the payload leaves its field null, so every getter here can return
     * null.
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
