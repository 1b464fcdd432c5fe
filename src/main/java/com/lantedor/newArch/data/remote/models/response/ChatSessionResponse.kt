/*
 * Pairs the chat_session object with a message string, and either may be null.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.ChatSession
import com.google.gson.annotations.SerializedName

data class ChatSessionResponse(
    @SerializedName("chat_session")
    val chatSession: ChatSession?,
    val message: String?
)
