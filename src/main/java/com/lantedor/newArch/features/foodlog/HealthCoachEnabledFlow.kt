package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that transforms a Flow<Resource<*>> into a Flow<Boolean> indicating
 * whether the food log health coach is enabled.
 */
class HealthCoachEnabledFlow(private val upstream: Flow<Resource<*>>) : Flow<Boolean> {
    /**
     * Collecting this flow collects the upstream again, and every upstream item yields one
     * Boolean.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HealthCoachEnabledCollector(collector))
    }
}
