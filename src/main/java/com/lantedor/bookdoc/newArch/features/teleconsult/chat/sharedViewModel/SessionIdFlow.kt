/*
 * Presents a flow of bookings as a cold flow of video session ids. Each collect call collects the
 * source afresh through SessionIdCollector.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.protobuf.HealthCoachBooking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionIdFlow(private val source: Flow<HealthCoachBooking>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        return source.collect(SessionIdCollector<HealthCoachBooking>(collector))
    }
}
