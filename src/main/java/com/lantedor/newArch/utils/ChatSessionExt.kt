package com.lantedor.newArch.utils

import com.lantedor.newArch.models.ChatSession

/**
 * A timed chat is finished once the server clock has reached its end; an open session has no end
 * and never finishes. Both times are in seconds, and a missing one counts as 0.
 */
fun isFinished(chatSession: ChatSession): Boolean =
    chatSession.isOpenSession != true &&
            (chatSession.endAt ?: 0L) <= (chatSession.serverCurrentTime ?: 0).toLong()
