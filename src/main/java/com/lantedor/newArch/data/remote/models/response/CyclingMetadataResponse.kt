/*
 * Holds cycling totals and averages parsed by Gson from snake_case JSON keys; every field is
 * nullable, so absent keys become null.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CyclingMetadataResponse(
    @SerializedName("total_distance")
    val totalDistance: Float?,
    @SerializedName("average_distance")
    val avgDistance: Float?,
    @SerializedName("average_speed")
    val avgSpeed: Float?,
    @SerializedName("total_calories")
    val totalCalories: Float?,
)
