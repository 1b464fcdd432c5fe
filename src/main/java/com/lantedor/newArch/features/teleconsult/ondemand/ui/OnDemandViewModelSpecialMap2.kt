/*
 * Wraps an untyped flow as a Flow<Boolean>. Each collect call collects the source through an
 * OnDemandViewModelSpecialMap2Collector built from the downstream and viewModel.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将需要处理的Flow<Any?>转换为Flow<Boolean>
 */
class OnDemandViewModelSpecialMap2(
    private val flow: Flow<Any?>,
    private val viewModel: OnDemandViewModel
) : Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The upstream runs only while this call is active, so each collector triggers its own
        // collection of the source.
        flow.collect(OnDemandViewModelSpecialMap2Collector(collector, viewModel))
    }
}
