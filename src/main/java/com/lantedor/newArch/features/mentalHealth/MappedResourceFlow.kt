package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** MappedResourceFlow: maps each emitted Resource to a Resource<Boolean> using the mapper */
class MappedResourceFlow(
    private val flow: Flow<Any?>
) : Flow<Resource<out Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<out Boolean>>) {
        // The cast is unchecked; the emitted types line up only because the inner collector emits
        // Resource<Boolean>.
        @Suppress("UNCHECKED_CAST")
        flow.collect(
            MappedResourceCollector(collector as FlowCollector<Any?>)
        )
    }
}
