/*
 * Builds an updated copy of a booking, overwriting only the ids that are passed as non-null.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.bookdoc.protobuf.HealthCoachBooking
import com.lantedor.bookdoc.protobuf.copy

internal fun updateBookingIds(
    booking: HealthCoachBooking, doctorId: Int?, chatSessionId: Int?, videoSessionId: Int?
) = booking.copy {
    // A null argument keeps the stored id, so passing null, 5, null changes only chatSessionId.
    this.doctorId = doctorId ?: this.doctorId
    this.chatSessionId = chatSessionId ?: this.chatSessionId
    this.videoSessionId = videoSessionId ?: this.videoSessionId
}
