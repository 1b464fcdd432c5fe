package com.lantedor.newArch.features.mentalHealth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** FilteredFlow: wraps a flow so only Resource.Success emissions pass */
class FilteredFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    /**
     * Each collection wraps the caller's collector anew, so the upstream flow is collected once
     * per collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(FilteredCollector(collector))
    }
}
