/*
 * Wraps a page of chat sessions with its metadata and presents both through PaginatedModel, so
 * shared pagination code can read this response.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.lantedor.newArch.models.ChatSession
import com.google.gson.annotations.SerializedName

data class ChatSessionsResponse(
    val metadata: ChatSessionsMetadata?,

    @SerializedName("chat_sessions")
    val chatSessions: List<ChatSession>?
) : PaginatedModel<ChatSession> {
    override val metaData: PaginationMetaData?
        get() = metadata

    /**
     * A missing chat_sessions list becomes an empty list, so callers never receive null.
     */
    override val listOfData: List<ChatSession>
        get() = chatSessions?: listOf()

}
