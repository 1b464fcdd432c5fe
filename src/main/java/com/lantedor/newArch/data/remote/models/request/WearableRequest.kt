/*
 * Gson request body wrapping one wearable health data object under health_data_wearable.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class WearableRequest(
    @SerializedName("health_data_wearable")
    val healthDataWearable: HealthDataWearableRequest
)
