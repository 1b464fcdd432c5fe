package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName
import com.lantedor.newArch.data.repository.CoachMessageRequest

/** A new message to the AI coach together with the conversation so far. */
data class AskAbeMessageRequest(
    @SerializedName("message") val message: String,
    @SerializedName("messages") val messages: List<CoachMessageRequest>,
)
