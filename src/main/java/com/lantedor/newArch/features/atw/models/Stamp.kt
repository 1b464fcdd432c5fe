/*
 * Describes one stamp and its progress toward a goal, mapped from snake_case JSON keys by Gson,
 * and made Parcelable with Parcelize so it can travel in a Bundle or Intent.
 */
package com.lantedor.newArch.features.atw.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties, so any property
 * added there is parcelled as well.
 */
@Parcelize
data class Stamp(
    @SerializedName("achieved")
    val achieved: Boolean,
    @SerializedName("achievement_count")
    val achievementCount: Int = -1,
    @SerializedName("goal")
    val goal: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("stamp")
    val stamp: String,
    @SerializedName("visited_at")
    val visitedAt: String?
) : Parcelable
