package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * One answered quiz question in a questionnaire submission: the question id and the chosen
 * answer id.
 */
data class QuestionAnswerRequest(
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("answer_id")
    val answerId: Int
)
