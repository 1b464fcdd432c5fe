package com.lantedor.oldArch.common.model.fitbitreponse.activities

import com.google.gson.annotations.SerializedName

/**
 * Fitbit's daily activity summary ("activities/date/{date}.json"): the day's logged activities and
 * its totals, both kept as the JSON gives them.
 */
data class ActivitiesResponse(
    @SerializedName("activities")
    val activities: List<Map<String, Any?>>? = null,

    @SerializedName("summary")
    val summary: Map<String, Any?>? = null,
)
