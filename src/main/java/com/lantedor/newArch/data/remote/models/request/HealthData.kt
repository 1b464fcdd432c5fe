/*
 * Pairs a health data type string, sent as health_data_type, with a Double value.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class HealthData(
    @SerializedName("health_data_type")
    val type: String,
    val value: Double
)
