/*
 * Gson request body carrying one chosen answer, sent as answer_id.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class AtwAnswerQuestionRequest(
    @SerializedName("answer_id")
    val answerId: Int
)
