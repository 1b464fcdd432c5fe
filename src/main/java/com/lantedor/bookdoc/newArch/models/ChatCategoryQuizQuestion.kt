/*
 * A Gson model of one quiz question for a chat category, holding its text, images, type and answer
 * options. Every field is nullable and defaults to null, and dependentAnswers stays as raw
 * JsonElement values that are not parsed here.
 */
package com.lantedor.bookdoc.newArch.models


import com.lantedor.newArch.data.remote.models.response.QuizQuestionType
import com.lantedor.newArch.data.remote.models.response.QuizAnswer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ChatCategoryQuizQuestion(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("details") val details: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("tip_image") val tipImage: String? = null,
    @SerializedName("dependant_answers") val dependentAnswers: List<JsonElement>? = null,
    @SerializedName("type") val type: QuizQuestionType? = null,
    @SerializedName("answers") val answers: List<QuizAnswer>? = null
)
