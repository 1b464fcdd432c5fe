/*
 * Gson target for a response whose checkpoints array holds CheckpointX items.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class CheckpointsListResponse(
    @SerializedName("checkpoints")
    val checkpoints: List<CheckpointX>
)
