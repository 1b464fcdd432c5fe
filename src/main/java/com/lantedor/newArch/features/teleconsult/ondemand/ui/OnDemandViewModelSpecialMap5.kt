/*
 * Exposes an untyped source of epoch-second numbers as a Flow<Instant>. Each collect re-collects
 * the source through OnDemandViewModelSpecialMap5Collector.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 辅助类，用于处理具体类型的Flow转换
 * Flow<Any?>.map { Instant.ofEpochSecond(it) }
 */
class OnDemandViewModelSpecialMap5(
    private val flow: Flow<Any?>
) : Flow<Instant> {
    
    override suspend fun collect(collector: FlowCollector<Instant>) {
        // Any failure from the collector's conversion propagates out of this collect call.
        flow.collect(OnDemandViewModelSpecialMap5Collector(collector))
    }
}
