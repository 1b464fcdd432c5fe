/*
 * Gson-mapped body for a new mood entry; each property is written under its annotated snake_case
 * key, with answers nested as a list.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.request

import com.google.gson.annotations.SerializedName

data class MentalHealthMoodRequest(
    @SerializedName("mood_type")
    val moodType: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("share_mood")
    val shareMood: Boolean,
    @SerializedName("questionnaires")
    val questionnaires: List<QuestionnaireResponse>,
)
