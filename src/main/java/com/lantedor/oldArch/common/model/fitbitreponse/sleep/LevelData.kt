package com.lantedor.oldArch.common.model.fitbitreponse.sleep

import com.google.gson.annotations.SerializedName

/**
 * One stretch of a sleep stage: when it started, the stage and how many seconds it lasted.
 */
data class LevelData(
    @SerializedName("dateTime")
    val dateTime: String? = null,

    @SerializedName("level")
    val level: String? = null,

    @SerializedName("seconds")
    val seconds: Int? = null,
)
