/*
 * Holds one chat-session review parsed by Gson, with an optional category and user, and turns its
 * creation timestamp into a relative-time label.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.oldArch.common.model.IndexableObject
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName

data class ChatSessionReview(
    val comment: String,

    val id: Int,

    val rate: Float,

    val status: String,

    @SerializedName("chat_category")
    val chatCategory: IndexableObject?,

    @SerializedName("created_at")
    val createdAt: Long = 0,

    @SerializedName("user")
    val user: ChatReviewUser?
) {
    /**
     * createdAt is multiplied by 1000 before formatting, so it is read as seconds and passed on as
     * milliseconds; for example, 1700000000 becomes 1700000000000.
     */
    val timeAgo: String
        get() = DateTimeUtils.getRelevantDate(createdAt * 1000)
}
