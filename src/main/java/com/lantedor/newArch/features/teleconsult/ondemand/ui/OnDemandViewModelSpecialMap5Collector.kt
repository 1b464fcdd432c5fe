/*
 * Converts each numeric item, read as epoch seconds, to an Instant.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将Flow<Any?>转换为Flow<Instant>的收集器
 */
class OnDemandViewModelSpecialMap5Collector(
    private val downstream: FlowCollector<Instant>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // Null or non-numeric values throw. A Double such as 60.9 truncates to 60, giving
        // 1970-01-01T00:01:00Z.
        val instant = Instant.ofEpochSecond((value as Number).toLong())
        downstream.emit(instant)
    }
}
