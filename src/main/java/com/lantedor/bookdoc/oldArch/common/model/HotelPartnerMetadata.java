/*
 * Holds the "hotel_partners" array as Partner objects; the getter hands back the field itself, not
 * a copy.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class HotelPartnerMetadata {
    @SerializedName("hotel_partners")
    private Partner[] mPartner;

    public Partner[] getPartner() {
        return mPartner;
    }
}
