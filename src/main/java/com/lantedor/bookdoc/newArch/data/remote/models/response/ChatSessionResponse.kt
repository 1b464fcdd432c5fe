/*
 * Gson-mapped reply that holds one nullable chat session under "chat_session" and an optional
 * message.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.ChatSession
import com.google.gson.annotations.SerializedName

data class ChatSessionResponse(
        @SerializedName("chat_session") val chatSession: ChatSession?,
        val message: String?)
