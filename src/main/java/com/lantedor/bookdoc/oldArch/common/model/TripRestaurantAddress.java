/*
 * Wraps the address object nested in a restaurant record; Gson fills its single text field.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class TripRestaurantAddress {
    @SerializedName("address_string")
    String address;

    public String getAddress() {
        return address;
    }
}
