package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

/**
 * The tier awarded for a month's activity points, in the shape of [Award]; the name is
 * "bronze", "silver", "gold" or "platinum", or null when no tier was reached.
 */
data class AwardAchievement(
        @SerializedName("value")
        val value: Int = 0,
        @SerializedName("name")
        val name: String? = null
)
