/*
 * Returns the given event holding a list of appointment days unchanged, as one shared function
 * object usable wherever an event-to-event mapping is expected.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AppointmentDay
import com.lantedor.bookdoc.newArch.models.Event

internal object DaysAppointmentEventIdentity : (Event<List<com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AppointmentDay>>) -> Event<List<com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AppointmentDay>> {
    /**
     * Neither the event nor its list is copied, so the caller gets back the very reference it
     * passed in.
     */
    override fun invoke(event: Event<List<com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AppointmentDay>>): Event<List<com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters.AppointmentDay>> = event
}
