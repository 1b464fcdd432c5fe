/*
 * Holds health data summary statistics with their levels and comments, read by Gson with
 * snake_case keys for the level and comment fields.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.healthdata.view.HealthDataMeta
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HealthDataMetaResponse(
        val average: Double?,
        @SerializedName("average_level")
        val averageLevel: String?,
        @SerializedName("average_comment")
        val averageComment: String?,
        val current: Double?,
        @SerializedName("current_level")
        val currentLevel: String?,
        @SerializedName("current_comment")
        val currentComment: String?,
        val max: Double?,
        val min: Double?,
        var warning: String?
) : Serializable {
    /**
     * Only average and current with their levels and comments reach HealthDataMeta; max, min and
     * warning are dropped.
     */
    fun toModel() = HealthDataMeta(average, averageLevel, averageComment, current, currentLevel, currentComment)
}
