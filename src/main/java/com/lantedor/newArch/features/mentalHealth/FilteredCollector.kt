/*
 * Forwards only Resource.Success values to the wrapped collector and drops all others.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

/** FilteredCollector: filters emissions to Resource.Success only */
class FilteredCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null, Loading and Error emissions never reach the downstream collector.
        if (value is Resource.Success<*>) collector.emit(value)
    }
}
