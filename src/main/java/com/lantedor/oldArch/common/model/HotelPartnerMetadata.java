package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reference class with metadata about the hotel partners.
 */
public class HotelPartnerMetadata {
    /**
     * Null when "hotel_partners" is absent.
     */
    @SerializedName("hotel_partners")
    private Partner[] mPartner;

    public Partner[] getPartner() {
        return mPartner;
    }
}
