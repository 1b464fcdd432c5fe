/*
 * Holds the body returned by the fetch and post-chat calls: the conversation so far plus its flag,
 * urgency and ended status.
 */
package com.lantedor.newArch.features.ai.aini.remote

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class AiniMessageResponse(
    @SerializedName("initial_message")
    val initialMessage: String? = null,
    val messages: List<AiniConversationMessage>? = null,
    @SerializedName("is_flagged")
    val isFlagged: Boolean? = null,
    @SerializedName("flagged_expires_at")
    val flagExpiryDate: ZonedDateTime? = null,
    @SerializedName("is_urgent_risk")
    val isUrgentRisk: Boolean? = null,
    @SerializedName("is_ended")
    val isEnded: Boolean? = null
)
