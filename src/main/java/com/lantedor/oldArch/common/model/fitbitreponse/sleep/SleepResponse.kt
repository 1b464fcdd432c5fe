package com.lantedor.oldArch.common.model.fitbitreponse.sleep

import com.google.gson.annotations.SerializedName

/**
 * Fitbit's sleep log of a day ("sleep/date/{date}.json"): each sleep with its stages, and the
 * day's totals in minutes.
 */
data class SleepResponse(
    @SerializedName("sleep")
    val sleep: List<Sleep>? = null,

    @SerializedName("summary")
    val summary: SleepSummary? = null,
)

data class Sleep(
    @SerializedName("dateOfSleep")
    val dateOfSleep: String? = null,

    @SerializedName("minutesAsleep")
    val minutesAsleep: Int? = null,

    @SerializedName("timeInBed")
    val timeInBed: Int? = null,

    @SerializedName("levels")
    val levels: Level? = null,
)

data class SleepSummary(
    @SerializedName("totalMinutesAsleep")
    val totalMinutesAsleep: Int? = null,

    @SerializedName("totalTimeInBed")
    val totalTimeInBed: Int? = null,
)
