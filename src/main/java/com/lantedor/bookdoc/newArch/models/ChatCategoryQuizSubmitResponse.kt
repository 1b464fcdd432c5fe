/*
 * Reply to a quiz submission; an absent completion flag stays null, not false.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class ChatCategoryQuizSubmitResponse(
    @SerializedName("is_quiz_completed")
    val isQuizCompleted: Boolean? = null
)
