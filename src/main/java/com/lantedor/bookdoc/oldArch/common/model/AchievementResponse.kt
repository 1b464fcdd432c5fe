/*
 * Holds one achievement record read from JSON by Gson; every field has a default, so a missing key
 * gives zero or null rather than failing.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The "month" key fills dateTime as a raw string, while created_at is parsed into a Date.
 */
data class AchievementResponse(@SerializedName("id") val id: Int = 0,
                               @SerializedName("month") val dateTime: String? = null,
                               @SerializedName("total_point") val totalPoint: Int = 0,
                               @SerializedName("award") val award: AwardAchievement? = null,
                               @SerializedName("created_at") val createdAt: Date? = null)
