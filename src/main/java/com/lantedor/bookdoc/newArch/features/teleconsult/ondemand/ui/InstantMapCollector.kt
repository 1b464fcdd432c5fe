/*
 * Wraps a collector of Instant so that each upstream number it receives is emitted downstream as
 * an Instant.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class InstantMapCollector<T>(
    private val collector: FlowCollector<Instant>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or non-Number value throws here, and toLong truncates, so 12.9 becomes 12
        // seconds.
        val instant = Instant.ofEpochSecond((value as Number).toLong())
        collector.emit(instant)
    }
}
