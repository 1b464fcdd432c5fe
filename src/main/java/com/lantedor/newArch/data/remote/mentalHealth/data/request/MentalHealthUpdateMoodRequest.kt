/*
 * Mirrors the new-mood body without a date field, so an update sends only type, sharing flag and
 * answers.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.request

import com.google.gson.annotations.SerializedName

data class MentalHealthUpdateMoodRequest(
    @SerializedName("mood_type")
    val moodType: Int,
    @SerializedName("share_mood")
    val shareMood: Boolean,
    @SerializedName("questionnaires")
    val questionnaires: List<QuestionnaireResponse>,
)
