/*
 * One entry in the chat list, which wraps a Twilio Message or a placeholder row.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow

import com.twilio.conversations.Message
import java.util.Date

data class ChatMessage(
    var sid: String,
    var message: Message? = null,
    var date: Date? = Date(),
    var type: ChatMessageType = ChatMessageType.TYPE_MESSAGE,
    var initialMessage: String? = null
) {
    /**
     * True for real attachments and for rows still loading one.
     */
    fun hasMedia() = message?.attachedMedia?.isNotEmpty() == true || type == ChatMessageType.TYPE_LOADING_ATTACHMENT
}
