/*
 * Forwards only Resource.Success values to the wrapped collector; nulls and every other Resource
 * subtype are silently dropped.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class SuccessResourceCollector(
    private val collector: FlowCollector<Resource<*>?>
) : FlowCollector<Resource<*>?> {
    override suspend fun emit(value: Resource<*>?) {
        if (value is Resource.Success<*>) {
            collector.emit(value)
        }
    }
}
