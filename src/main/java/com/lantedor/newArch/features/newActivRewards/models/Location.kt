/*
 * Nullable latitude and longitude values, filled by Gson from the lat and lng keys.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class Location (
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
)
