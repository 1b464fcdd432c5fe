/*
 * Packs the booking's chat session id, the slot start and the slot end into a Triple in that
 * order, so callers must read it by position.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.protobuf.HealthCoachBooking

internal fun healthCoachRequestParams(
    slot: PreChatViewModel.AvailableSlot,
    booking: HealthCoachBooking
): Triple<Int, Long, Long> {
    val chatSessionId = booking.chatSessionId
    val start = slot.start
    val end = slot.end
    return Triple(chatSessionId, start, end)
}
