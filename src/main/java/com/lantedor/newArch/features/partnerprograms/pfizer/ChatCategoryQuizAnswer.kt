/*
 * Pairs a question id with an optional answer id; default Gson omits a null answer_id.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer

import com.google.gson.annotations.SerializedName

data class ChatCategoryQuizAnswer(
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("answer_id")
    val answerId: Int? = null
)
