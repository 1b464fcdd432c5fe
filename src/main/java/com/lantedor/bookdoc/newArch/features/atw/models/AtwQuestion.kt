/*
 * Carries one quiz question parsed from JSON, with its answer options, correct answer and points.
 * Every field is nullable, so a missing key stays null.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AtwQuestion (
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
    val answered: Boolean?
): Serializable
