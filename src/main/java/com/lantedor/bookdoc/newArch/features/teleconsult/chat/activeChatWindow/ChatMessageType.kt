/*
 * Row kinds: plain message, attachment being loaded, initial chat entry.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow

enum class ChatMessageType {
    TYPE_MESSAGE, TYPE_LOADING_ATTACHMENT, TYPE_CHAT_INITIAL
}
