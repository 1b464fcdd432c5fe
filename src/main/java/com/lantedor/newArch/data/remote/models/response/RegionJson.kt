/*
 * Holds one region from a JSON response with its checkpoints, keeping timestamps as raw strings
 * and exposing parsed ZonedDateTime views of them. Every derived property recomputes on each
 * access. Dates are reparsed through DateTimeUtilsX, and step totals are summed again across all
 * checkpoints.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

data class RegionJson(
    val id: Int,
    val name: String,
    val order: Int,

    @SerializedName(value = "unlocked_at")
    val _unlockedAt: String? = null,

    @SerializedName(value = "thumbnail_image_url")
    val thumbUrl: String? = null,

    @SerializedName(value = "map_image_url")
    val mapUrl: String? = null,

    @SerializedName(value = "portrait_bg_url")
    val portraitBgUrl: String? = null,

    @SerializedName(value = "progress_color_1")
    val progressColor1: String? = null,

    @SerializedName(value = "progress_color_2")
    val progressColor2: String? = null,

    @SerializedName(value = "started_at")
    val _startedAt: String? = null,

    @SerializedName(value = "completed_at")
    val _completedAt: String? = null,

    val checkpoints: List<HomecomingCheckpoint>
) {
    /**
     * A region is unlocked only when the unlock time parses and lies before the current clock, so
     * a null parse result counts as locked.
     */
    val isUnlocked: Boolean
        get() {
            return unlockedAt?.isBefore(ZonedDateTime.now()) ?: false
        }

    val unlockedAt: ZonedDateTime?
        get() {
            return DateTimeUtilsX.parseZonedDateTime(_unlockedAt)
        }

    /**
     * Started and completed depend only on a non-null parse result and are not compared with now,
     * so a future start time still counts as started.
     */
    val isStarted: Boolean
        get() {
            return startedAt != null
        }

    val startedAt: ZonedDateTime?
        get() {
            return DateTimeUtilsX.parseZonedDateTime(_startedAt)
        }

    val isCompleted: Boolean
        get() {
            return completedAt != null
        }

    val completedAt: ZonedDateTime?
        get() {
            return DateTimeUtilsX.parseZonedDateTime(_completedAt)
        }

    /**
     * Checkpoints with null step counts add zero; counts 1200, null and 300 give 1500.
     */
    val currentSteps: Int
        get() {
            var result = 0
            checkpoints.forEach {
                result += it.currentSteps ?: 0
            }
            return result
        }

    val stepsToComplete: Int
        get() {
            var result = 0
            checkpoints.forEach {
                result += it.stepsToComplete ?: 0
            }
            return result
        }

    /**
     * "%,d" adds the default locale's grouping separators, so 12345 becomes "12,345" in an English
     * locale.
     */
    val formattedCurrentSteps: String
        get() {
            return "%,d".format(currentSteps)
        }

    val formattedStepsToComplete: String
        get() {
            return "%,d".format(stepsToComplete)
        }
}
