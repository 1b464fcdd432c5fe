/*
 * Exposes an untyped source as a Flow<Boolean>. Every collect call re-collects that source, and
 * OnDemandViewModelSpecialMap3Collector turns each item into one Boolean for the caller.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 辅助类，用于处理 Flow<OnDemandSession?>.map { session -> Instant.ofEpochSecond(session?.videoSession?.endTime ?: 0).isBefore(Instant.now()) }
 */
class OnDemandViewModelSpecialMap3(
    private val flow: Flow<Any?>
) : Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is buffered here, so emissions reach the collector in source order.
        flow.collect(OnDemandViewModelSpecialMap3Collector(collector))
    }
}
