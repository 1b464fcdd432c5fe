/*
 * Gson-mapped, parcelable challenge progress: a linked challenge id, a step total and checkpoint
 * counts, each nullable so an absent JSON key leaves it null.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PetronasHomecomingJson(
    @SerializedName("linked_challenge_id") val linkedChallengeId: Int?,
    @SerializedName("total_steps") val totalSteps: Int?,
    @SerializedName("completed_checkpoints") val completedCheckpoints: Int?,
    @SerializedName("total_checkpoints") val totalCheckpoints: Int?
) : Parcelable
