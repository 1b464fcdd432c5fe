/*
 * Holds one cycling activity from JSON. @SerializedName maps only activity_type and average_speed,
 * while the other keys match the property names.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CyclingActivity(
    val id: Long,
    @SerializedName("activity_type")
    val activityType: String,
    val duration: Long,
    @SerializedName("average_speed")
    val averageSpeed: Float,
    val distance: Float,
    val date: String,
    val calories: Long
)
