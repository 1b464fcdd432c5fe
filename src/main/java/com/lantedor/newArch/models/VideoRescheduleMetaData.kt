/*
 * Carries four non-null Long values mapped from the JSON keys start_time, end_time, start and end.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class VideoRescheduleMetaData(
    @SerializedName("start_time")
    val startTime: Long,

    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("start")
    val start: Long,

    @SerializedName("end")
    val end: Long
)
