/*
 * Builds an updated copy of a HealthCoachBooking from three optional IDs set at construction.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.protobuf.HealthCoachBooking
import com.lantedor.protobuf.copy

internal class BookingIdsUpdate(
    private val doctorId: Int?,
    private val chatSessionId: Int?,
    private val videoSessionId: Int?
) {

    suspend operator fun invoke(booking: HealthCoachBooking) = booking.copy {
        // A null ID keeps the booking's current value, e.g. doctorId null leaves 7 as 7.
        this.doctorId = this@BookingIdsUpdate.doctorId ?: this.doctorId
        this.chatSessionId = this@BookingIdsUpdate.chatSessionId ?: this.chatSessionId
        this.videoSessionId = this@BookingIdsUpdate.videoSessionId ?: this.videoSessionId
    }
}
