/*
 * For each session item, emits whether its video session's end time, in epoch seconds, is already
 * in the past.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.local.models.OnDemandSession
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将Flow<Any?>转换为Flow<Boolean>的收集器
 */
class OnDemandViewModelSpecialMap3Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // A non-null value that is not an OnDemandSession throws ClassCastException.
        val session = value as OnDemandSession?
        val endTime = session?.videoSession?.endTime ?: 0L
        // A null session or end time becomes 0, which is 1970-01-01, so it counts as expired and
        // emits true.
        val isExpired = Instant.ofEpochSecond(endTime).isBefore(Instant.now())
        downstream.emit(isExpired)
    }
}
