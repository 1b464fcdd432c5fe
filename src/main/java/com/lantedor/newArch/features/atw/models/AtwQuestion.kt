/*
 * Holds one quiz question as Gson reads it from snake_case JSON keys; every field is nullable, so
 * an absent key leaves null, and Serializable lets it be passed whole.
 */
package com.lantedor.newArch.features.atw.models

import com.lantedor.newArch.data.remote.models.response.QuizAnswer
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AtwQuestion(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("correct_answer")
    val correctAnswer: Int?,
    @SerializedName("answers")
    val answers: List<QuizAnswer>?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("answered")
    val answered: Boolean?,
): Serializable
