/*
 * Holds one chat row: its sid, the optional conversation message, date, row type and initial text.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow

import com.twilio.conversations.Message
import java.util.Date

data class TwilioChatMessage(
    val sid: String,
    val message: Message? = null,
    val date: Date? = Date(),
    val type: ChatMessageType = ChatMessageType.TYPE_MESSAGE,
    val initialMessage: String? = null
) {
    fun hasMedia(): Boolean {
        // A null message or null media list counts as no media.
        return message?.attachedMedia?.isNotEmpty() == true || type == ChatMessageType.TYPE_LOADING_ATTACHMENT
    }
}
