/*
 * Holds one challenge scoring rule read by Gson from snake_case JSON keys; every field is
 * nullable, and Parcelize lets instances travel in Bundles.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScoringMechanism(
    val id: Int?,
    @SerializedName("challenge_id") val challengeId: Int?,
    @SerializedName("min_score") val minScore: Int?,
    @SerializedName("max_score") val maxScore: Int?,
    @SerializedName("points_awarded") val pointsAwarded: Int?
): Parcelable
