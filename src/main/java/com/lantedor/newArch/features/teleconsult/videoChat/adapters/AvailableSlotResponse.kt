/*
 * Gson fills this from JSON; the adapter reads start and end as epoch seconds and offset as
 * milliseconds.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.adapters

import com.google.gson.annotations.SerializedName

data class AvailableSlotResponse(
    val rule: Int,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
    val start: Long,
    val end: Long,
    val offset: Long
)
