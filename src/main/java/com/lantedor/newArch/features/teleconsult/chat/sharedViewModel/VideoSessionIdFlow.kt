/*
 * Maps each booking from the source flow to its video session id, emitting one Int per booking in
 * source order.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.protobuf.HealthCoachBooking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoSessionIdFlow(
    private val source : Flow<HealthCoachBooking>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        return source.collect {
            return@collect collector.emit(it.videoSessionId)
        }
    }
}
