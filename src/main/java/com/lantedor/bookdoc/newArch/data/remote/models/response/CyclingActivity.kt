/*
 * Describes one cycling activity, with snake_case JSON keys for type and average speed mapped onto
 * camelCase properties.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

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
