/*
 * Gson maps startTime and endTime to start_time and end_time; both values may be null.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class RescheduleVideoSessionBody(
    @SerializedName("start_time") val startTime: Long?,
    @SerializedName("end_time") val endTime: Long?
)
