/*
 * Wraps a collector so that only Resource.Success values reach it, while every other collector
 * member is delegated unchanged.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> by collector {
    override suspend fun emit(value: Any?) {
        // Any other value, including null, is dropped silently.
        if (value is Resource.Success<*>) {
            collector.emit(value)
        }
    }
}
