/*
 * Gson maps the cycling summary JSON keys onto these fields; each one is nullable, so a missing
 * key arrives as null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CyclingMetadataResponse(
    @SerializedName("total_distance") val totalDistance: Float?,
    @SerializedName("average_distance") val avgDistance: Float?,
    @SerializedName("average_speed") val avgSpeed: Float?,
    @SerializedName("total_calories") val totalCalories: Float?
)
