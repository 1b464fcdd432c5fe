/*
 * Forwards only Resource.Success values to the wrapped downstream collector and drops every other
 * value without emitting.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

// 1. Collector que filtra el Resource.Success
class FilterSuccessCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Star projection matches Success whatever its payload type.
        if (value is Resource.Success<*>) {
            downstream.emit(value)
        }
    }
}
