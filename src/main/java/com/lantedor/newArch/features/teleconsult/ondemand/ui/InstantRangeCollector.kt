/*
 * Passes an epoch-second value on only when it lies strictly between the seconds of Instant.MIN
 * and Instant.MAX, so values equal to either bound are dropped.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class InstantRangeCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        if (value > Instant.MIN.epochSecond && value < Instant.MAX.epochSecond) {
            collector.emit(value)
        }
    }
}
