/*
 * Holds one achievement entry that Gson reads from JSON, each field bound to its snake_case key;
 * the JSON "month" key fills dateTime, and keys missing from the JSON keep their defaults.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AchievementResponse(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("month")
        val dateTime: String? = null,
        @SerializedName("total_point")
        val totalPoint: Int = 0,
        @SerializedName("award")
        val award: AwardAchievement? = null,
        @SerializedName("created_at")
        val createdAt: Date? = null
)
