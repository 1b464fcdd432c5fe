/*
 * Request body whose nullable start and end Long values serialize as start_time and end_time.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class RescheduleVideoSessionBody(
    @SerializedName("start_time") val startTime: Long?,
    @SerializedName("end_time") val endTime: Long?
)
