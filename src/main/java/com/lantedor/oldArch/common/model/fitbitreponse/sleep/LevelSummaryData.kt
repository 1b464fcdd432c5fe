package com.lantedor.oldArch.common.model.fitbitreponse.sleep

import com.google.gson.annotations.SerializedName

/**
 * Totals of one sleep stage over a sleep.
 */
data class LevelSummaryData(
    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("minutes")
    val minutes: Int? = null,

    @SerializedName("thirtyDayAvgMinutes")
    val thirtyDayAvgMinutes: Int? = null,
)
