/*
 * Gson-decoded count of ongoing sessions plus their Twilio session ids, read from JSON keys into
 * the backing fields.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class TwilioChatSessionIdsResponse(
        @field:SerializedName("ongoing_sessions_count")
        val ongoingSessionsCount: Int,

        @field:SerializedName("twilio_sids")
        val twilioSids: List<String>
)
