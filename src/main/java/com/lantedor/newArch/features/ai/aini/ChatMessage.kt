/*
 * Holds one chat bubble's text, optional time, speaker name, side and optional action buttons.
 */
package com.lantedor.newArch.features.ai.aini

import java.time.ZonedDateTime

data class ChatMessage(
    val message: String,
    val date: ZonedDateTime?,
    val name: String,
    val side: ChatSide,
    val btnDecor: ChatButtonDecor? = null,
) : ChatEntry
