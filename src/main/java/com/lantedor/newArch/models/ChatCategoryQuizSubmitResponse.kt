/*
 * Gson-mapped reply to a quiz submission that carries only the completion flag.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class ChatCategoryQuizSubmitResponse(
    @SerializedName("is_quiz_completed") val isQuizCompleted: Boolean? = null,
)
