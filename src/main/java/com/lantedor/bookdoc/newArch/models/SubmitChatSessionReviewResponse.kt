/*
 * Wraps the chat_session_review JSON object as a non-null ChatSessionReview.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class SubmitChatSessionReviewResponse(

    @SerializedName("chat_session_review")
    val chatSessionReview: ChatSessionReview

)
