/*
 * Emits each value's video session end time, or null when the value is not an OnDemandSession or
 * lacks a video session.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import kotlinx.coroutines.flow.FlowCollector

class SessionEndTimeCollector<T>(private val collector: FlowCollector<Long?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as? OnDemandSession)?.videoSession?.endTime)
    }
}
