/*
 * Turns a source flow into a flow of Instant, subscribing to the source through an
 * InstantMapCollector on each collect.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstantMapFlow<T>(
    private val source: Flow<T>
) : Flow<Instant> {
    override suspend fun collect(collector: FlowCollector<Instant>) {
        source.collect(InstantMapCollector(collector))
    }
}
