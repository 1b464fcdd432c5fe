/*
 * Wraps a ChatSessionReview that Gson reads from the JSON key chat_session_review.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class SubmitChatSessionReviewResponse(
    @SerializedName("chat_session_review") val chatSessionReview: ChatSessionReview
)
