/*
 * Gson model of one homecoming checkpoint: its step goal and progress, raw start and completion
 * timestamps, and info blocks. Timestamps stay as strings from the JSON and are parsed only when
 * the derived properties are read.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class HomecomingCheckpoint(
    val id: Int? = null,
    val name: String? = null,
    val order: Int? = null,

    @SerializedName("steps_to_completion")
    val stepsToComplete: Int? = null,
    @SerializedName("thumbnail_image_url")
    val thumbUrl: String? = null,

    @SerializedName("current_steps")
    val currentSteps: Int? = null,
    @SerializedName("started_at")
    val _startedAt: String? = null,
    @SerializedName("completed_at")
    val _completedAt: String? = null,

    val infos: List<HomecomingCheckpointInfo>? = null
) {
    /**
     * These flags test the raw string, not the parsed value, so they do not depend on
     * DateTimeUtilsX parsing it.
     */
    val isStarted:   Boolean      get() = _startedAt != null
    /**
     * Parsed again on every access; nothing is cached, so callers reading it often may keep their
     * own copy.
     */
    val startedAt:   ZonedDateTime?  get() = DateTimeUtilsX.parseZonedDateTime(_startedAt)

    val isCompleted: Boolean      get() = _completedAt != null
    val completedAt: ZonedDateTime?  get() = DateTimeUtilsX.parseZonedDateTime(_completedAt)
}
