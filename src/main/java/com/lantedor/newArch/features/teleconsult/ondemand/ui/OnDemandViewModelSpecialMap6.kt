/*
 * Exposes an untyped session source as a Flow<Boolean?>. Each collect re-collects the source
 * through OnDemandViewModelSpecialMap6Collector, one value per item.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 辅助类，用于处理 Flow<OnDemandSession?>.map { session -> session?.isLeftByUser }
 */
class OnDemandViewModelSpecialMap6(
    private val flow: Flow<Any?>
) : Flow<Boolean?> {
    
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Items pass through one at a time, so ordering follows the source.
        flow.collect(OnDemandViewModelSpecialMap6Collector(collector))
    }
}
