/*
 * Gson-mapped list reply. It holds nullable paging meta and a nullable list of chat sessions read
 * from "chat_sessions".
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.ChatSession
import com.lantedor.bookdoc.newArch.models.Meta
import com.google.gson.annotations.SerializedName

data class ChatSessionsResponse(
        val meta: Meta?,
        @SerializedName("chat_sessions") val chatSessions: List<ChatSession>?)
