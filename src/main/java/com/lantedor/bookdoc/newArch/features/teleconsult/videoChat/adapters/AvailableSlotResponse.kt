/*
 * A time slot parsed by Gson, with time strings taken from snake_case JSON keys plus numeric
 * start, end and offset.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters

import com.google.gson.annotations.SerializedName

data class AvailableSlotResponse(
    val rule: Int,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String,
    val start: Long,
    val end: Long,
    val offset: Long
)
