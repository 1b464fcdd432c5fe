/*
 * Holds one checkpoint's goal, score and SOS flag, which Gson reads from snake_case JSON keys.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class Checkpoint(
    @SerializedName("goal")
    val goal: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("score")
    val score: Int,
    @SerializedName("sos_enabled")
    val sosEnabled: Boolean,
)
