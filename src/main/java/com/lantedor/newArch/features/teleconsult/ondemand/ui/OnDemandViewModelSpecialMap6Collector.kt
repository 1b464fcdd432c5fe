/*
 * Maps each session item to its isLeftByUser flag, keeping null when the session itself is null.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.local.models.OnDemandSession
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将Flow<Any?>转换为Flow<Boolean?>的收集器
 */
class OnDemandViewModelSpecialMap6Collector(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // A non-null value that is not an OnDemandSession throws ClassCastException.
        val session = value as OnDemandSession?
        val isLeftByUser = session?.isLeftByUser
        // A null item emits null rather than false.
        downstream.emit(isLeftByUser)
    }
}
