/*
 * Holds the ongoing chat session count and the list of Twilio session ids parsed by Gson.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class TwilioChatSessionIdsResponse(
    @SerializedName("ongoing_sessions_count")
    val ongoingSessionsCount: Int,
    @SerializedName("twilio_sids")
    val twilioSids: List<String>
)
