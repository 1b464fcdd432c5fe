package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/** Asks to convert a geofence challenge's steps at a mall, with where the user is now. */
data class ChallengeStepsConvertRequest(
    @SerializedName("mall_id") val mallId: Int,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
)
