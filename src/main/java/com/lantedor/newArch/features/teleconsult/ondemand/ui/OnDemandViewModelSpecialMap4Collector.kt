/*
 * Maps each session item to its video session's end time. Unlike the Map3 collector, it keeps null
 * instead of defaulting to 0.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.local.models.OnDemandSession
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将Flow<Any?>转换为Flow<Long?>的收集器
 */
class OnDemandViewModelSpecialMap4Collector(
    private val downstream: FlowCollector<Long?>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // A non-null value of any other type throws ClassCastException.
        val session = value as OnDemandSession?
        val endTime = session?.videoSession?.endTime
        // Emits null when either the session or its video session is null.
        downstream.emit(endTime)
    }
}
