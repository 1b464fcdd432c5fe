package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/** One health data entry: its type, value, when it was taken and, for BMI, the height. */
data class HealthDataEntryRequest(
    @SerializedName("health_data_type") val type: String,
    @SerializedName("value") val value: Double?,
    @SerializedName("date") val date: String,
    @SerializedName("height") val height: Double?,
)
