/*
 * Exposes an untyped source as a Flow<Long?>. Each collect re-collects the source through
 * OnDemandViewModelSpecialMap4Collector, which pulls out one end time per item.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 辅助类，用于处理 Flow<OnDemandSession?>.map { session -> session?.videoSession?.endTime }
 */
class OnDemandViewModelSpecialMap4(
    private val flow: Flow<Any?>
) : Flow<Long?> {
    
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // The collector is created anew per collect call, so concurrent collectors share no state.
        flow.collect(OnDemandViewModelSpecialMap4Collector(collector))
    }
}
