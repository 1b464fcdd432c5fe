package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that transforms a Flow<Resource<*>> into a Flow<Int> representing
 * the current serving size.
 */
class ServingSizeFlow(private val upstream: Flow<Resource<*>>) : Flow<Int> {
    /**
     * Each collection starts a fresh upstream collection, so this flow is cold and emits exactly
     * one value per upstream item.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ServingSizeCollector(collector))
    }
}
