/*
 * Emits whether each value's video session end time, in epoch seconds, is before now; a missing
 * session or end time counts as 0, so it reports ended.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class SessionEndedCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Instant.ofEpochSecond((value as? OnDemandSession)?.videoSession?.endTime ?: 0L).isBefore(Instant.now()))
    }
}
