/*
 * Forwards each HealthCoachBooking to a downstream Int collector as only its videoSessionId,
 * discarding the rest of the booking.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.protobuf.HealthCoachBooking

import kotlinx.coroutines.flow.FlowCollector

class SessionIdCollector<T>(private val collector: FlowCollector<Int>) :
    FlowCollector<HealthCoachBooking> {
    override suspend fun emit(value: HealthCoachBooking) {
        return collector.emit(value.videoSessionId)
    }
}
