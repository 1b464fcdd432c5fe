/*
 * Lists the three chat item kinds: message, loading attachment, chat initial.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow

enum class ChatMessageType {
    TYPE_MESSAGE,
    TYPE_LOADING_ATTACHMENT,
    TYPE_CHAT_INITIAL
}
