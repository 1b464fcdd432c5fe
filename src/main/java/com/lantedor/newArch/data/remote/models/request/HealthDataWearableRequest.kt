package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/** A health device (IoT wearable) linked to the user's account. */
data class HealthDataWearableRequest(
    @SerializedName("app_id") val appId: String,
    @SerializedName("app_secret") val appSecret: String,
    @SerializedName("device_id") val deviceId: String,
)
