/*
 * Returns the given booking mode unchanged, as a single shared function object that can be passed
 * wherever a mode-to-mode mapping is expected.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel


import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
internal object BookingModeIdentity : (PreChatViewModel.VideoAppointmentBookingMode) -> PreChatViewModel.VideoAppointmentBookingMode {
    override fun invoke(mode: PreChatViewModel.VideoAppointmentBookingMode): PreChatViewModel.VideoAppointmentBookingMode = mode
}
