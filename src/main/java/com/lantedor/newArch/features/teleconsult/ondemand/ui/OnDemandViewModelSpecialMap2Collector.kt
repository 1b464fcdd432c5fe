package com.lantedor.newArch.features.teleconsult.ondemand.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind [OnDemandViewModelSpecialMap2]: turns each session into whether the user can
 * enter it, as [SessionEnterCheckCollector] decides.
 */
class OnDemandViewModelSpecialMap2Collector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: OnDemandViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        SessionEnterCheckCollector<Any?>(downstream, viewModel).emit(value)
    }
}
