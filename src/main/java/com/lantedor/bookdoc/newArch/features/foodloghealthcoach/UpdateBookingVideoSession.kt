/*
 * Returns a copy of the booking that carries the appointment's video session id. When the
 * appointment has no video session, the booking keeps its existing id.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.bookdoc.oldArch.common.model.Appointment
import com.lantedor.bookdoc.protobuf.HealthCoachBooking
import com.lantedor.bookdoc.protobuf.copy

internal fun updateBookingVideoSession(
    booking: HealthCoachBooking,
    appt: Appointment
): HealthCoachBooking =
    booking.copy {
        videoSessionId = appt.videoSession?.id ?: booking.videoSessionId
    }
